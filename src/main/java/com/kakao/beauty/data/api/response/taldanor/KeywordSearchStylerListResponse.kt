/*
 * Styler search page whose contents, total count and next-page flag may each be null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface KeywordSearchStylerListResponse {
    val contents: List<KeywordSearchStylerResponse>?

    // 전체목록 수
    val totalCount: Int?

    val hasNext: Boolean?
}
