/*
 * Immutable review summary implementing QuickReservationStylerReviewResponse, pairing a count with
 * an average that may be null.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.QuickReservationStylerReviewResponse

data class QuickReservationStylerReviewResponseImpl(
    override val average: Float?,
    override val count: Int
) : QuickReservationStylerReviewResponse
