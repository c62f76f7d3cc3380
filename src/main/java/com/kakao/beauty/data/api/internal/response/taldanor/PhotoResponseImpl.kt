/*
 * Immutable PhotoResponse implementation that pairs a photo URL with its integer height and width.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.PhotoResponse

internal data class PhotoResponseImpl(
    override val photoUrl: String,
    override val photoHeight: Int,
    override val photoWidth: Int
) : PhotoResponse
