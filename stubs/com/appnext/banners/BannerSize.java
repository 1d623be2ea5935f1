// Stand-in for the appnext ad SDK, which the registry does not serve: the banner sizes called.
package com.appnext.banners;

public enum BannerSize {
    BANNER
}
