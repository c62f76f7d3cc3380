/*
 * Immutable coupon value behind the ExhibitionCouponResponse interface, compared and copied field
 * by field.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ExhibitionCouponResponse

/**
 * Only color and the two descriptions may be null; discountAmount is a non-null Int.
 */
internal data class ExhibitionCouponResponseImpl(
    override val color: String?,
    override val discountAmount: Int,
    override val expiredDate: String,
    override val name: String,
    override val redeemCode: String,
    override val description1: String?,
    override val description2: String?
) : ExhibitionCouponResponse
