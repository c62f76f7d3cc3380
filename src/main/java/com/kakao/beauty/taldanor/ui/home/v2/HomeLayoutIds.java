/*
 * Holds fixed int layout values; adBanner is set equal to itemAdBannerLayout, the key the home
 * data-binding mapper registers.
 */
package com.kakao.beauty.taldanor.ui.home.v2;

public final class HomeLayoutIds {

    public static final int homeFragmentLayout;

    public static final int itemAdBannerLayout;
    public static final int adBanner;

    static {
        homeFragmentLayout = 2131558628;
        itemAdBannerLayout = 2131558690;
        adBanner = itemAdBannerLayout;
    }
}
