/*
 * Implements MagazineResponse as a magazine entry whose id and three titles are required, while
 * both image URLs may be null.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.MagazineResponse

data class MagazineResponseImpl(
    override val id: Long,
    override val title1: String,
    override val title2: String,
    override val title3: String,
    override val representativeImageUrl: String?,
    override val thumbnailImageUrl: String?
) : MagazineResponse
