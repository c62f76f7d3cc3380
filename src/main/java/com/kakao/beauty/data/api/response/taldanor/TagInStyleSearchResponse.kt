/*
 * Tag on a search hit; unlike StyleTagResponse, every field here is nullable, text and category
 * included.
 */
package com.kakao.beauty.data.api.response.taldanor

interface TagInStyleSearchResponse {
    val tagId: Long?
    val text: String?
    val category: String?
    val color: String?
    val gender: String?
    val length: String?
    val keywordType: String?
    val shape: String?
}
