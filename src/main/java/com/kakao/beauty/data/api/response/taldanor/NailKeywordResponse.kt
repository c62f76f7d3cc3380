/*
 * Keyword entry whose tagId, shape and color are nullable, while category, keywordType and text
 * are non-null.
 */
package com.kakao.beauty.data.api.response.taldanor

/**
 * 네트워크 응답 - 네일 키워드
 */
interface NailKeywordResponse {
    val category: String
    val keywordType: String
    val text: String
    val tagId: String?
    val shape: String?
    val color: String?
}
