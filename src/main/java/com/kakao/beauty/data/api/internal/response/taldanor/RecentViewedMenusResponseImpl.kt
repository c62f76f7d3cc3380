/*
 * Implements RecentViewedMenusResponse as an internal data class whose list holds concrete
 * RecentViewedMenuResponseImpl items.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.RecentViewedMenusResponse

internal data class RecentViewedMenusResponseImpl(
    override val recentlyViewedProducts: List<RecentViewedMenuResponseImpl>
) : RecentViewedMenusResponse
