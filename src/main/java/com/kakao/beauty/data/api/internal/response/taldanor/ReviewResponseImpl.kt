/*
 * Holds a single review with its rating, text, photos, optional reply and the shop, product and
 * styler it concerns, implementing ReviewResponse with concrete nested response classes such as
 * ReplyResponseImpl and PhotoDetailResponseImpl.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ReviewResponse

/**
 * Only reservationId has a default value, so it is the one argument a constructor call may leave
 * out; the other nullable fields still have to be passed, even when their value is null.
 */
internal data class ReviewResponseImpl(
    override val id: Long,
    override val blindAt: String,
    override val comment: String,
    override val complianceStatus: String,
    override val photoCount: Int,
    override val productName: String,
    override val productId: Long,
    override val reply: ReplyResponseImpl?,
    override val reviewPhotos: List<PhotoDetailResponseImpl>,
    override val reviewerName: String?,
    override val shopId: Long,
    override val shopName: String,
    override val stylerActive: Boolean,
    override val stylerId: Long?,
    override val stylerLevel: String?,
    override val stylerName: String?,
    override val totalPoint: Float,
    override val updateDate: String,
    override val retreatment: String,
    override val replyable: Boolean,
    override val userChargedPrice: Int?,
    override val completedReservationCountAtShop: Int?,
    override val serviceUserId: Long?,
    override val recommendCount: Int?,
    override val recommended: Boolean?,
    override val reservationId: Long? = null,
) : ReviewResponse
