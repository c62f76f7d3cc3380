/*
 * Carries one reservation's shop, product, styler and treatment date details for a home card,
 * behind HomeCardReservationResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.HomeCardReservationResponse

/**
 * The review id, styler id and nickname, image URL, designation flag and level are nullable, so
 * they may be absent; both treatment dates stay as plain strings.
 */
internal data class HomeCardReservationResponseImpl(
    override val hasReview: Boolean,
    override val id: Long,
    override val productName: String,
    override val remainingSeconds: Long,
    override val reviewId: Long?,
    override val serviceType: String,
    override val shopName: String,
    override val stylerId: Long?,
    override val stylerNickName: String?,
    override val treatmentDate: String,
    override val treatmentDateTime: String,
    override val imageUrl: String?,
    override val isStylerDesignated: Boolean?,
    override val level: String?
) : HomeCardReservationResponse
