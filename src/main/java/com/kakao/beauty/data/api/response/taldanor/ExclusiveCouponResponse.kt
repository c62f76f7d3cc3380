package com.kakao.beauty.data.api.response.taldanor

/**
 * The shown label and the numeric amount come as separate fields.
 */
interface ExclusiveCouponResponse {
    val id: Long

    // 쿠폰 명
    val name: String

    // 쿠폰 할인금액
    val discountAmount: Int

    // 배너 이미지
    val displayBannerUrl: String

    // 쿠폰 노출 명(ex:'6,900원 쿠폰받기' 노출시 discountAmount: 6900)
    val displayText: String
}
