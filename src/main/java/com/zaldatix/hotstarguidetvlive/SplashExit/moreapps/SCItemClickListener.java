/*
 * Callback for an item click, handing one string to the implementer.
 */
package com.zaldatix.hotstarguidetvlive.SplashExit.moreapps;

public interface SCItemClickListener {

    void onSCItemClick(String str);
}
