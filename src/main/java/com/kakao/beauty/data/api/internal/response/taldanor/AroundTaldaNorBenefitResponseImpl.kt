/*
 * Implements AroundTaldaNorBenefitResponse with two required flags, coupon and timeSale, as plain
 * Boolean properties.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundTaldaNorBenefitResponse

data class AroundTaldaNorBenefitResponseImpl(
    override val coupon: Boolean,
    override val timeSale: Boolean,
) : AroundTaldaNorBenefitResponse
