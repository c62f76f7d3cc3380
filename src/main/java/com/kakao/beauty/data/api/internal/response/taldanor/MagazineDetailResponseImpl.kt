/*
 * Implements MagazineDetailResponse with a magazine's id, tags, image URLs, three titles, view
 * count and link.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.MagazineDetailResponse

/**
 * Only id and magazineTags are non-null, so callers must handle missing titles, images, view count
 * or link.
 */
data class MagazineDetailResponseImpl(
    override val id: Long,
    override val magazineTags: List<String>,
    override val representativeImageUrl: String?,
    override val thumbnailImageUrl: String?,
    override val title1: String?,
    override val title2: String?,
    override val title3: String?,
    override val viewCount: Int?,
    override val magazineLink: String?
) : MagazineDetailResponse
