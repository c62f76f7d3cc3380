/*
 * Describes one link banner with ids, priority, title, optional description, image URL and link
 * URL, implementing LinkBannerResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.LinkBannerResponse

/**
 * Only description is nullable, and every other field is required at construction.
 */
internal data class LinkBannerResponseImpl(
    override val id: Long,
    override val bannerGroupId: Long,
    override val priority: Int,
    override val title: String,
    override val description: String?,
    override val bannerImageUrl: String,
    override val linkUrl: String,
) : LinkBannerResponse
