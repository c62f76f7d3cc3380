/*
 * Notice page where only hasNext is non-null, so content, size and totalCount need null checks.
 */
package com.kakao.beauty.data.api.response.designer

interface NoticeListResponse {
    val content: List<NoticeResponse>?
    val hasNext: Boolean
    val size: Int?
    val totalCount: Int?
}
