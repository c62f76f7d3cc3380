/*
 * Immutable value implementing RecentViewedMenuResponse for one menu item, holding its image URL,
 * a Double discount rate, an Int sales price and its shop's id and name.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.RecentViewedMenuResponse

data class RecentViewedMenuResponseImpl(
        override val id: Long,
        override val name: String,
        override val imageUrl: String,
        override val discountRate: Double,
        override val salesPrice: Int,
        override val shopId: Long,
        override val shopName: String
) : RecentViewedMenuResponse
