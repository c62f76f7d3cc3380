/*
 * Enumerates campaign containers, each mapped to a fixed container id string.
 */
package com.kakao.beauty.taldanor.campaign

enum class CampaignContainer(val containerId: String) {
    MY(containerId = "android.my"),
    SEARCH(containerId = "android.search_keyword_home"),
    SHOP(containerId = "android.shop_detail")
}
