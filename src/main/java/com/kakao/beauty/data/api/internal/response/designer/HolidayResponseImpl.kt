/*
 * Holiday entry implementing HolidayResponse; date is a non-null String and shopHoliday is a
 * required flag.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.HolidayResponse

internal data class HolidayResponseImpl(
    override val date: String,
    override val shopHoliday: Boolean
) : HolidayResponse
