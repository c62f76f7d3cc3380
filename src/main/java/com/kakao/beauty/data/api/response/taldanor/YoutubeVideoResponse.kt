/*
 * One video; every field is non-null, and the date and duration are Strings.
 */
package com.kakao.beauty.data.api.response.taldanor

interface YoutubeVideoResponse {
    val url: String
    val title: String
    val publishedDate: String
    val viewCount: Long
    val thumbnails: String
    val duration: String
}
