/*
 * Bundles a schedule response, storing each part as its concrete internal type while exposing it
 * through ScheduleResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ScheduleResponse

/**
 * shopEvent and selectedDate may be null; dates and stylers are non-null but may be empty.
 */
internal data class ScheduleResponseImpl(
    override val dates: List<ScheduleDateResponseImpl>,
    override val product: ScheduleProductResponseImpl,
    override val shopEvent: ScheduleShopEventResponseImpl?,
    override val stylers: List<ScheduleStylerResponseImpl>,
    override val selectedDate: ScheduleDateResponseImpl?,
) : ScheduleResponse
