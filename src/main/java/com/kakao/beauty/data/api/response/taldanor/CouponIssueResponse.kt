package com.kakao.beauty.data.api.response.taldanor

/**
 * Result of one issue attempt; mustPayAmount is a String here, while other coupon amounts are Int.
 */
interface CouponIssueResponse {
    // 발급 성공 여부
    val success: Boolean

    // 발급된 쿠폰명
    val couponName: String

    // 결제 금액
    val mustPayAmount: String

    // 할인 금액
    val discountAmount: Int

    // 유효 기간
    val expiredDate: String
}
