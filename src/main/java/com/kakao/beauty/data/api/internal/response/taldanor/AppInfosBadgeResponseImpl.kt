/*
 * Holds badge dimensions and an optional image URL for AppInfosBadgeResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AppInfosBadgeResponse

data class AppInfosBadgeResponseImpl(
    override val width: Int,
    override val height: Int,
    override val imageUrl: String?
) : AppInfosBadgeResponse
