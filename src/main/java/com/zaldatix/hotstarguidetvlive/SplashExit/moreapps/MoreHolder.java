package com.zaldatix.hotstarguidetvlive.SplashExit.moreapps;

/**
 * One entry of Apis.apps_list; nothing in the app reads its fields yet.
 */
public class MoreHolder {
}
