/*
 * Coupon card content: a coupon name, an Int discount amount and a link URL.
 */
package com.kakao.beauty.data.api.response.taldanor

interface HomeCardCouponResponse {
    val couponName: String

    val discountAmount: Int

    val linkUrl: String
}
