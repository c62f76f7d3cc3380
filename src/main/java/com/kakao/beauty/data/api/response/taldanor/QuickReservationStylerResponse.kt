/*
 * Only displayLevel is nullable; careerYears is a non-null Int, and review is a required
 * QuickReservationStylerReviewResponse whose own fields may be null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface QuickReservationStylerResponse {

    val stylerId: Long

    val displayLevel: String?

    val reservationAvailable: Boolean

    val name: String

    val shopId: Long

    val thumbnailImageUrl: String

    val description: String

    val careerYears: Int

    val review: QuickReservationStylerReviewResponse
}
