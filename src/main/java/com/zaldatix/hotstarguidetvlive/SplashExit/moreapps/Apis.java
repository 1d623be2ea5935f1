/*
 * Holds shared static state: one MoreHolder list and a store page address, both public, static and
 * reassignable.
 */
package com.zaldatix.hotstarguidetvlive.SplashExit.moreapps;

import java.util.ArrayList;

public class Apis {
    public static ArrayList<MoreHolder> apps_list = new ArrayList<>();

    public static String MORE_APPS = "https://play.google.com/store/apps/developer?id=Sample+App+Works";

}
