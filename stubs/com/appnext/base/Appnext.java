// Stand-in for the appnext ad SDK, which the registry does not serve: it shows no ad and
// writes one log line per call, so a run shows which ad calls the app made.
package com.appnext.base;

import android.content.Context;
import android.util.Log;

public class Appnext {

    public static void init(Context context) {
        Log.i("Appnext", "Appnext init");
    }
}
