/*
 * Immutable exclusive-coupon record carrying an id, name, banner URL, discount amount and display
 * text.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ExclusiveCouponResponse

/**
 * As a data class, equality compares all five fields.
 */
internal data class ExclusiveCouponResponseImpl(
    override val id: Long,
    override val name: String,
    override val displayBannerUrl: String,
    override val discountAmount: Int,
    override val displayText: String
) : ExclusiveCouponResponse
