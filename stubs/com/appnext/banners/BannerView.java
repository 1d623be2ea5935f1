// Stand-in for the appnext ad SDK, which the registry does not serve: a plain empty view that
// shows no ad and writes one log line per call, so a run shows which ad calls the app made.
package com.appnext.banners;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class BannerView extends View {

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(BannerAdRequest request) {
        Log.i("Appnext", "BannerView loadAd");
    }

    public void setBannerSize(BannerSize size) {
        Log.i("Appnext", "BannerView setBannerSize " + size);
    }
}
