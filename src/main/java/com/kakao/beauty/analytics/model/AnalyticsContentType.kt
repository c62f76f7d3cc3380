/*
 * Enumerates content kinds for analytics; toString yields the lowercase constant name, e.g.
 * STYLE_CATEGORY prints as style_category.
 */
package com.kakao.beauty.analytics.model

import java.util.Locale

enum class AnalyticsContentType {
    SHOP,
    STYLE,
    STYLE_CATEGORY,
    STYLE_HOME,
    PRODUCT,
    PRODUCT_CATEGORY,
    COUPON,
    STYLER,
    REGIONS,
    EVENT,
    EVENT_POPUP,
    REVIEW,
    RESERVATION_ID,
    SEARCH_RESULT,
    HOME_THEME,
    PUSH_MESSAGE,
    NOTICE,
    STYLE_THEME,
    TOP_BANNER,
    THEME_BANNER,
    MAGAZINE,
    QUICK_BUTTON,
    CAMPAIGN,
    EXHIBITION
    ;

    /**
     * Locale.US keeps the lowercase output the same whatever the device locale is.
     */
    override fun toString() = name.lowercase(Locale.US)
}
