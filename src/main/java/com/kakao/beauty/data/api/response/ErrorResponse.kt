/*
 * Describes an error body whose five fields are all nullable, so any of them may be absent.
 */
package com.kakao.beauty.data.api.response

interface ErrorResponse {
    val error: String?
    val exception: String?
    val message: String?
    val status: Int?
    val timestamp: Long?
}
