package com.kakao.beauty.data.api.response.taldanor

/**
 * One coupon type; expiredDate is kept as an unparsed String.
 */
interface CouponTypeDetailResponse {
    val id: Long

    // 쿠폰 명
    val name: String

    // 쿠폰 할인금액
    val discountAmount: Int

    // 쿠폰 결제금액
    val mustPayAmount: Int

    // 쿠폰 만료일
    val expiredDate: String

    val serviceType: String

    val exclusiveRuleType: String
}
