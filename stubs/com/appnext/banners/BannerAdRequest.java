// Stand-in for the appnext ad SDK, which the registry does not serve: an empty request.
package com.appnext.banners;

public class BannerAdRequest {
}
