/*
 * Reply to a review; author is its only nullable field, and reviewId sits beside its own id.
 */
package com.kakao.beauty.data.api.response.designer

interface ReplyResponse {
    val active: Boolean
    val author: String?
    val comment: String
    val duration: String
    val id: Long
    val reviewId: Long
    val writtenAt: String
}
