/*
 * Immutable shop-level coupon record holding a coupon type id, discount amount and display text.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ExclusiveShopCouponResponse

/**
 * Equality and copy work by value.
 */
internal data class ExclusiveShopCouponResponseImpl(
    override val couponTypeId: Long,
    override val discountAmount: Int,
    override val displayText: String
) : ExclusiveShopCouponResponse
