/*
 * Gson model of a schedule response, holding a list of dates, one product, a list of stylers and a
 * shop event that may be null.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.ProductInScheduleDate
import com.google.gson.annotations.SerializedName

data class ScheduleResponse (
        @SerializedName("dates") val dates: List<DateInSchedule>,
        @SerializedName("product") val product: ProductInScheduleDate,
        @SerializedName("shopEvent") val event: ShopEventInScheduleResponse?,
        @SerializedName("stylers") val stylers: List<StylerInScheduleResponse>
)
