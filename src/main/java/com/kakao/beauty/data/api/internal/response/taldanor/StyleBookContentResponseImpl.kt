/*
 * Immutable StyleBookContentResponse value holding an app link, two image URLs and three title
 * strings.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.StyleBookContentResponse

/**
 * Every field is a non-nullable String, so construction needs all six values.
 */
data class StyleBookContentResponseImpl(
    override val appLinkUrl: String,
    override val representativeImageUrl: String,
    override val thumbnailImageUrl: String,
    override val title1: String,
    override val title2: String,
    override val title3: String,
) : StyleBookContentResponse
