/*
 * Wraps a non-null list of RecentViewedMenuResponse under recentlyViewedProducts.
 */
package com.kakao.beauty.data.api.response.taldanor

interface RecentViewedMenusResponse {
    val recentlyViewedProducts: List<RecentViewedMenuResponse>
}
