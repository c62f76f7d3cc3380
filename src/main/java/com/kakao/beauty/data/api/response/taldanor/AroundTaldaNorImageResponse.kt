/*
 * Images with a required thumbnail URL and a style URL list that may be null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundTaldaNorImageResponse {
    val thumbnailImageUrl: String
    val styleImageUrls: List<String>?
}
