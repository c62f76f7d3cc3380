/*
 * Describes one schedule date by its day, month, year and weekday name, with a flag marking the
 * date closed.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ScheduleDateResponse

data class ScheduleDateResponseImpl(
    override val day: Int,
    override val dayOfWeek: String,
    override val closed: Boolean,
    override val month: Int,
    override val year: Int,
) : ScheduleDateResponse
