/*
 * Invitation joining a DesignerResponse and a ShopResponse; invitedAt and expiredAt are non-null,
 * while acceptedAt, canceledAt and rejectedAt are nullable strings.
 */
package com.kakao.beauty.data.api.response.designer

interface InvitationResponse {
    val acceptedAt: String?
    val canceledAt: String?
    val designer: DesignerResponse
    val expiredAt: String
    val id: Long
    val invitedAt: String
    val mobile: String
    val rejectedAt: String?
    val shop: ShopResponse
    val status: String
}
