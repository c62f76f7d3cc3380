/*
 * Pairs an Int total discount amount with a list of coupon type details.
 */
package com.kakao.beauty.data.api.response.taldanor

interface CouponTypeResponse {
    val totalDiscountAmount: Int

    val couponTypes: List<CouponTypeDetailResponse>
}
