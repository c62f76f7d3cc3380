/*
 * Holds one schedule slot: a required time string, optional event pricing and type, and a
 * cancellation-warning flag.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ScheduleTimeResponse

internal data class ScheduleTimeResponseImpl(
    override val eventPrice: Int?,
    override val eventType: String?,
    override val time: String,
    override val warningCancellation: Boolean
) : ScheduleTimeResponse
