/*
 * Enumerates analytics parameter keys; toString yields the lowercase constant name, e.g.
 * OFFER_COUPONS prints as offer_coupons.
 */
package com.kakao.beauty.analytics.model

import java.util.Locale

enum class AnalyticsParam {
    AWARD_DESIGNER,
    SEARCH_FILTER_TAGS,
    FAVORITE_COUNT,
    REVIEW_COUNT,
    REVIEW_POINT,
    TIME_SALE,
    OFFER_COUPONS,
    OFFER_GIFTS,
    PRODUCT_TAGS,
    GENDER, // 성별
    BEST_SHOP,
    HOT_SHOP,
    NEW_SHOP,
    THEME_TITLE,
    INSTALLATION_SOURCE,
    CURRENT_LOCATION,
    PAYMENT_WAITING_MINUTES,
    SHOP_CATEGORY
    ;

    /**
     * Locale.US keeps these keys the same regardless of device locale.
     */
    override fun toString() = name.lowercase(Locale.US)
}
