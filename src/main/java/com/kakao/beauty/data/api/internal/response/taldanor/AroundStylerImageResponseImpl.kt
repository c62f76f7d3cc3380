/*
 * Internal data class implementing AroundStylerImageResponse; thumbnailImageUrl is always
 * non-null, while styleImageUrls and imageCount may each be null.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundStylerImageResponse

internal data class AroundStylerImageResponseImpl(
    override val styleImageUrls: List<String>?,
    override val thumbnailImageUrl: String,
    override val imageCount: Int?,
) : AroundStylerImageResponse
