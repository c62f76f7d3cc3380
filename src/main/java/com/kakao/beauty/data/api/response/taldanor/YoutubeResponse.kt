/*
 * Channel summary in which subscriberCount is the only non-null field and videos is an optional
 * list.
 */
package com.kakao.beauty.data.api.response.taldanor

interface YoutubeResponse {
    val title: String?
    val url: String?
    val subscriberCount: Long
    val thumbnails: String?
    val videos: List<YoutubeVideoResponse>?
}
