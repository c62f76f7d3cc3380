/*
 * Review whose reply may be null; totalPoint is a string, and photos is a non-null list.
 */
package com.kakao.beauty.data.api.response.designer

interface ReviewResponse {
    val comment: String
    val complianceStatus: String
    val duration: String
    val id: Long
    val maskedUserName: String
    val photos: List<String>
    val productName: String
    val reply: ReplyResponse?
    val retreatment: Boolean
    val totalPoint: String
    val writtenAt: String
}
