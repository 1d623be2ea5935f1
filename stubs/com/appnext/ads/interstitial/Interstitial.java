// Stand-in for the appnext ad SDK, which the registry does not serve: it shows no ad and
// writes one log line per call, so a run shows which ad calls the app made.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.util.Log;

public class Interstitial {

    private final String placement;

    public Interstitial(Context context, String placement) {
        this.placement = placement;
    }

    public void loadAd() {
        Log.i("Appnext", "Interstitial loadAd " + placement);
    }

    public void showAd() {
        Log.i("Appnext", "Interstitial showAd " + placement);
    }
}
