/*
 * Internal data class implementing AroundStylerBenefitResponse with two non-null Boolean flags,
 * coupon and timeSale.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundStylerBenefitResponse

internal data class AroundStylerBenefitResponseImpl(
    override val coupon: Boolean,
    override val timeSale: Boolean
) : AroundStylerBenefitResponse
