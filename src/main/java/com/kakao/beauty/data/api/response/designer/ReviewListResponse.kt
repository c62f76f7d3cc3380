/*
 * Review list with a total count and no hasNext flag.
 */
package com.kakao.beauty.data.api.response.designer

interface ReviewListResponse {
    val content: List<ReviewResponse>
    val totalCount: Int
}
