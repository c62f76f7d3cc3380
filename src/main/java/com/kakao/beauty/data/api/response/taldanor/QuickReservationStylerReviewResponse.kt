/*
 * Both values are nullable: average is a Float and count is an Int.
 */
package com.kakao.beauty.data.api.response.taldanor

interface QuickReservationStylerReviewResponse {

    val average: Float?

    val count: Int?
}
