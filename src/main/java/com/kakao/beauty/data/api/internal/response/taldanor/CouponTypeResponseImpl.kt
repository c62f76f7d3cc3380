/*
 * Pairs a list of coupon type entries with one total discount, behind the CouponTypeResponse
 * interface.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.CouponTypeResponse

internal data class CouponTypeResponseImpl(
    override val couponTypes: List<CouponTypeDetailResponseImpl>,
    override val totalDiscountAmount: Int
) : CouponTypeResponse
