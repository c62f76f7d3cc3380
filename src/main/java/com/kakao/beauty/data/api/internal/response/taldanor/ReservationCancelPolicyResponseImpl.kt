/*
 * Holds a reservation cancellation policy's timing, percentage, type and same-day rule behind
 * ReservationCancelPolicyResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ReservationCancelPolicyResponse

/**
 * Every field is nullable, so any part of a policy may be missing.
 */
internal data class ReservationCancelPolicyResponseImpl(
    override val beforeTimes: Int?,
    override val cancelPercent: Int?,
    override val cancelPolicyType: String?,
    override val cancelTodayPolicy: String?
) : ReservationCancelPolicyResponse
