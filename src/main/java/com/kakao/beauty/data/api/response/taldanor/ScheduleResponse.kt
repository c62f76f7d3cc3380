package com.kakao.beauty.data.api.response.taldanor

/**
 * Combines selectable dates, an optional selected date, one product, the stylers with their own
 * time slots and an optional shop event.
 */
interface ScheduleResponse {
    val dates: List<ScheduleDateResponse>
    val selectedDate: ScheduleDateResponse?
    val product: ScheduleProductResponse
    val stylers: List<ScheduleStylerResponse>
    val shopEvent: ScheduleShopEventResponse?
}
