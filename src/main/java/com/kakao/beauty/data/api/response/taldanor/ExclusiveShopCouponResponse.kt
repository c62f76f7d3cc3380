package com.kakao.beauty.data.api.response.taldanor

/**
 * Keyed by couponTypeId, not by a coupon id as ExclusiveCouponResponse is.
 */
interface ExclusiveShopCouponResponse {
    val couponTypeId: Long

    // 쿠폰 노출 명
    val displayText: String

    // 쿠폰 할인금액
    val discountAmount: Int
}
