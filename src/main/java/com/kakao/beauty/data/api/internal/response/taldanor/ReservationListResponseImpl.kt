/*
 * Carries one page of reservations with a total count, a next-page flag and possibly null
 * contents.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ReservationListResponse

internal data class ReservationListResponseImpl(
    override val totalCount: Int,
    override val hasNext: Boolean,
    override val contents: List<ReservationResponseImpl>?,
) : ReservationListResponse
