package com.kakao.beauty.data.api.response.taldanor

/**
 * Only the two descriptions and color may be null; the rest are required.
 */
interface ExhibitionCouponResponse {

    val redeemCode: String

    // 쿠폰 명
    val name: String

    // 쿠폰 할인금액
    val discountAmount: Int

    // 쿠폰 유효기간
    val expiredDate: String

    // 설명1
    val description1: String?

    // 설명2
    val description2: String?

    // 색상(#FFFFFF)
    val color: String?
}
