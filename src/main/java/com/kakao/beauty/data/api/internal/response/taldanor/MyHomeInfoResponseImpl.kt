/*
 * Immutable MyHomeInfoResponse value with benefit and coupon counts plus the Long id of the last
 * benefit.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.MyHomeInfoResponse

internal data class MyHomeInfoResponseImpl(
    override val lastBenefitId: Long,
    override val numberOfBenefit: Int,
    override val numberOfCoupon: Int
) : MyHomeInfoResponse
