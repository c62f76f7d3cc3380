/*
 * Reply record whose properties are all nullable, including id, comment and blindAt.
 */
package com.kakao.beauty.data.api.response.taldanor

interface ReplyResponse {
    val id: Long?
    val author: String?
    val authorImageUrl: String?
    val comment: String?
    val updateDate: String?
    val complianceStatus : String?
    val blindAt : String?
}
