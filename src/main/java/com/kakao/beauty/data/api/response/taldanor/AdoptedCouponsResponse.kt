/*
 * Splits coupons into two non-null lists, normal and multiple, both holding CouponResponse.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AdoptedCouponsResponse {
    val normal: List<CouponResponse>
    val multiple: List<CouponResponse>
}
