/*
 * Nullable type string with an optional coupon, an optional list of surrounding shops and an
 * optional banner.
 */
package com.kakao.beauty.data.api.response.taldanor

interface ReservationCrossCouponResponse {
    val type: String?
    val coupon: CrossCouponResponse?
    val aroundShops: List<AroundShuffleShopResponse>?
    val banner: CrossCouponAppBannerResponse?
}
