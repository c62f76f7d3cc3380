/*
 * Large, medium and small URLs, all non-null strings.
 */
package com.kakao.beauty.data.api.response.designer

interface ThumbnailsResponse {
    val largeUrl: String
    val mediumUrl: String
    val smallUrl: String
}
