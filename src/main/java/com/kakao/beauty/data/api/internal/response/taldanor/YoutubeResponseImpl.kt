/*
 * Holds a subscriber count and optional YouTube fields, and nests its video entries as
 * YoutubeVideoResponseImpl values.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.YoutubeResponse

/**
 * Only subscriberCount is non-null.
 */
data class YoutubeResponseImpl(
    override val subscriberCount: Long,
    override val thumbnails: String?,
    override val title: String?,
    override val url: String?,
    override val videos: List<YoutubeVideoResponseImpl>?
) : YoutubeResponse
