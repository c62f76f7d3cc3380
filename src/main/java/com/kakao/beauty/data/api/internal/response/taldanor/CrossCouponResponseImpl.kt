/*
 * Cross coupon data; its discount is a Long, while CouponTypeDetailResponseImpl uses Int.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.CrossCouponResponse

internal data class CrossCouponResponseImpl(
    override val discountAmount: Long,
    override val hexCode: String,
    override val serviceType: String
) : CrossCouponResponse
