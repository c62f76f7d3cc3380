/*
 * Holds a shop event's optional day type and string date range, plus a required removeHoliday
 * flag.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ScheduleShopEventResponse

internal data class ScheduleShopEventResponseImpl(
    override val dayType: String?,
    override val startDate: String?,
    override val endDate: String?,
    override val removeHoliday: Boolean,
) : ScheduleShopEventResponse
