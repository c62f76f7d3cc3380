/*
 * Immutable StyleBookBannerResponse value whose data class equality and copy cover the app link
 * and both image URLs.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.StyleBookBannerResponse

data class StyleBookBannerResponseImpl(
    override val appLink: String,
    override val imageUrl: String,
    override val thumbnailImageUrl: String,
) : StyleBookBannerResponse
