/*
 * Bundles the pieces of a cross-coupon result: nearby shops, a coupon, a type string and a banner.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ReservationCrossCouponResponse

/**
 * Nested values use the concrete internal Impl types, and any of the four may be null.
 */
internal data class ReservationCrossCouponResponseImpl(
    override val aroundShops: List<AroundShuffleShopResponseImpl>?,
    override val coupon: CrossCouponResponseImpl?,
    override val type: String?,
    override val banner: CrossCouponAppBannerResponseImpl?,
) : ReservationCrossCouponResponse
