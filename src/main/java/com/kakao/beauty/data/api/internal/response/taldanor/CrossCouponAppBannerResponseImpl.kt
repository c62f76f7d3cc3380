/*
 * Carries the app link and image URL for a cross coupon banner; both are required.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.CrossCouponAppBannerResponse

internal data class CrossCouponAppBannerResponseImpl(
    override val appLink: String,
    override val imageUrl: String
) : CrossCouponAppBannerResponse
