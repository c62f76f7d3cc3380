/*
 * Enum of three theme banner kinds, declared in a fixed order.
 */
package com.kakao.beauty.data.api.response.taldanor

enum class ThemeBannerType {
    LINK,
    THEME_SHOP,
    THEME_MULTIPRODUCT;
}
