/*
 * Immutable coupon-type record that exposes banner, dates, discount, redeem code and link fields
 * through its interface, with no parsing or validation of its own.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.DisplayCouponTypeResponse

/**
 * Dates stay raw strings, and only linkUrl may be null; nothing here ties it to hasLinkUrl.
 */
internal data class DisplayCouponTypeResponseImpl(
    override val bannerImage: String,
    override val couponTypeId: Long,
    override val desc: String,
    override val discountAmount: Int,
    override val displayEndDate: String,
    override val displayStarDate: String,
    override val downloadableDate: String,
    override val hasLinkUrl: Boolean,
    override val name: String,
    override val redeemCode: String,
    override val linkUrl: String?,
    override val ruleType: String,
    override val thumbnail: String
) : DisplayCouponTypeResponse
