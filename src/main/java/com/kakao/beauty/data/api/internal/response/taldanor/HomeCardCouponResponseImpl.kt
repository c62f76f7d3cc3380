/*
 * Holds a coupon's name, Int discount amount and link URL for a home card, exposed as
 * HomeCardCouponResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.HomeCardCouponResponse

internal data class HomeCardCouponResponseImpl(
    override val couponName: String,
    override val discountAmount: Int,
    override val linkUrl: String
) : HomeCardCouponResponse
