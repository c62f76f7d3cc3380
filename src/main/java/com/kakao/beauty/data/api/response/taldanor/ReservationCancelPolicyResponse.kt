/*
 * Cancellation policy fields, each nullable; ReservationDetailResponse also carries the same four
 * fields.
 */
package com.kakao.beauty.data.api.response.taldanor

interface ReservationCancelPolicyResponse {
    val beforeTimes: Int?
    val cancelTodayPolicy: String?
    val cancelPolicyType: String?
    val cancelPercent : Int?
}
