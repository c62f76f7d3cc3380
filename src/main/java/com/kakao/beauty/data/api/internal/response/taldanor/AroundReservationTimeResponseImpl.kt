/*
 * Immutable reservation time given as a start date string, an Int start hour and an Int period,
 * exposed as AroundReservationTimeResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundReservationTimeResponse

internal data class AroundReservationTimeResponseImpl(
	override val startDate: String,
	override val startHour: Int,
	override val period: Int
) : AroundReservationTimeResponse
