/*
 * Immutable value holder that exposes two coupon lists, multiple and normal, through
 * AdoptedCouponsResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AdoptedCouponsResponse

internal data class AdoptedCouponsResponseImpl(
    override val multiple: List<CouponResponseImpl>,
    override val normal: List<CouponResponseImpl>
) : AdoptedCouponsResponse
