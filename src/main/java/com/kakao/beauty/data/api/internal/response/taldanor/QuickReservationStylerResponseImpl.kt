/*
 * Immutable value implementing QuickReservationStylerResponse that describes one styler's career
 * years, description, optional display level and reservation availability, with a nested review
 * summary and the shop id.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.QuickReservationStylerResponse

data class QuickReservationStylerResponseImpl(
    override val careerYears: Int,
    override val description: String,
    override val displayLevel: String?,
    override val name: String,
    override val reservationAvailable: Boolean,
    override val review: QuickReservationStylerReviewResponseImpl,
    override val shopId: Long,
    override val stylerId: Long,
    override val thumbnailImageUrl: String
) : QuickReservationStylerResponse
