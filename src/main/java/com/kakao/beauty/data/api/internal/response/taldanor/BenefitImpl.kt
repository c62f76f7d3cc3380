/*
 * Internal immutable data class implementing Benefit with two boolean flags: timeSale and coupon.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.Benefit

internal data class BenefitImpl(
    override val timeSale: Boolean,
    override val coupon: Boolean,
) : Benefit
