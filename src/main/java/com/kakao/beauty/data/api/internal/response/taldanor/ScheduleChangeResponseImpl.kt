/*
 * Pairs a schedule with a day, month and year held as separate Ints, and a time kept as a String.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ScheduleChangeResponse

/**
 * Being internal, this class is visible only inside its module, so code elsewhere can reach it
 * only through ScheduleChangeResponse.
 */
internal data class ScheduleChangeResponseImpl(
    override val schedule: ScheduleResponseImpl,
    override val day: Int,
    override val month: Int,
    override val year: Int,
    override val time: String,
) : ScheduleChangeResponse
