/*
 * Implements AroundTaldaNorImageResponse with a required thumbnail URL string and a style image
 * URL list that may be null.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundTaldaNorImageResponse

data class AroundTaldaNorImageResponseImpl(
    override val styleImageUrls: List<String>?,
    override val thumbnailImageUrl: String,
) : AroundTaldaNorImageResponse
