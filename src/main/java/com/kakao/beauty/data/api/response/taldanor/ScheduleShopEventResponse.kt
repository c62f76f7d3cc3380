package com.kakao.beauty.data.api.response.taldanor

/**
 * Optional day type and date range strings plus a removeHoliday flag.
 */
interface ScheduleShopEventResponse {
    val dayType: String?
    val startDate: String?
    val endDate: String?
    val removeHoliday: Boolean
}
