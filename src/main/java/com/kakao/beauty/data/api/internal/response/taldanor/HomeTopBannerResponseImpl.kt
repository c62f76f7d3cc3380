/*
 * Carries one home top banner's fields as an immutable value implementing HomeTopBannerResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.HomeTopBannerResponse

/**
 * Only title, description and textColor are nullable; both URLs are required.
 */
internal data class HomeTopBannerResponseImpl(
    override val id: Long,
    override val bannerGroupId: Long,
    override val priority: Long,
    override val title: String?,
    override val bannerImageUrl: String,
    override val linkUrl: String,
    override val description: String?,
    override val textColor: String?
):HomeTopBannerResponse
