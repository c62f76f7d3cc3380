/*
 * Designer summary where every field is nullable; InvitationResponse holds it as non-null,
 * NotificationResponse as nullable.
 */
package com.kakao.beauty.data.api.response.designer

interface DesignerResponse {
    val id: Long?
    val name: String?
    val position: String?
    val serviceStylerId: Long?
    val shopBranchName: String?
    val shopName: String?
    val url: String?
}
