/*
 * Enumerates campaign screens, each mapped to a dotted screen id whose part before the dot is
 * shared by related entries, such as shops or style.
 */
package com.kakao.beauty.taldanor.campaign

enum class CampaignScreen(val screenId: String) {
    HOME(screenId = "home.today"),
    MY_AROUND(screenId = "home.my_around"),
    MY(screenId = "my.my_home"),
    SHOP(screenId = "shops.shop_home"),
    MENU(screenId = "shops.products"),
    STYLE_SHOP(screenId = "style.shop_style_detail"),
    STYLE_DESIGNER(screenId = "style.stylers_style_detail"),
    RESERVATION_SCHEDULE(screenId = "reservations.schedule"),
    SEARCH(screenId = "search.search");
}
