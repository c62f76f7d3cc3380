/*
 * Concrete InvitationResponse value pairing a shop and a designer with a mobile number and a
 * status string; invitedAt and expiredAt are required, while rejectedAt, canceledAt and acceptedAt
 * may be null.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.InvitationResponse

data class InvitationResponseImpl(
    override val id: Long,
    override val invitedAt: String,
    override val rejectedAt: String?,
    override val canceledAt: String?,
    override val expiredAt: String,
    override val acceptedAt: String?,
    override val shop: ShopResponseImpl,
    override val designer: DesignerResponseImpl,
    override val mobile: String,
    override val status: String
) : InvitationResponse
