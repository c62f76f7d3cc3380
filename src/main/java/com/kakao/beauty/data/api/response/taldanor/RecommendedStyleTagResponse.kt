/*
 * Tag with mandatory text and optional category and length strings.
 */
package com.kakao.beauty.data.api.response.taldanor

interface RecommendedStyleTagResponse {
    val text: String
    val category: String?
    val length: String?
}
