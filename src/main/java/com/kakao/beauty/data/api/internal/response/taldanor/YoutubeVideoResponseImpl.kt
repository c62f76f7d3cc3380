/*
 * Holds one video's duration, date, thumbnails, title, url and view count behind
 * YoutubeVideoResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.YoutubeVideoResponse

/**
 * Unlike YoutubeResponseImpl, all fields here are non-null.
 */
data class YoutubeVideoResponseImpl(
    override val duration: String,
    override val publishedDate: String,
    override val thumbnails: String,
    override val title: String,
    override val url: String,
    override val viewCount: Long
) : YoutubeVideoResponse
