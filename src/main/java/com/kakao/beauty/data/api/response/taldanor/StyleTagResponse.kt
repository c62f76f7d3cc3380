/*
 * Style tag; only category and text are non-null, and tagId, gender, the length fields and
 * colorImageUrl may be null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface StyleTagResponse {
    val tagId: Long?
    val category: String
    val text: String
    val gender: String?
    val length: String?
    val lengthText: String?
    val colorImageUrl: String?
}
