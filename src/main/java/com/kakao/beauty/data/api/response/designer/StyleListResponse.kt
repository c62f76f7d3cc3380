/*
 * Page of styles with non-null hasNext, size and totalCount.
 */
package com.kakao.beauty.data.api.response.designer

interface StyleListResponse {
    val content: List<StyleResponse>
    val hasNext: Boolean
    val size: Int
    val totalCount: Int
}
