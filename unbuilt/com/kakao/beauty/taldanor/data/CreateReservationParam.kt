package com.kakao.beauty.taldanor.data

import com.google.gson.a.c_2
import i.a.a_2

data class CreateReservationParam(
        @c_2(a = "byStyle") val byStyle: Boolean,
        @c_2(a = "day") val day: Int,
        @c_2(a = "extra") val extra: Boolean,
        @c_2(a = "hour") val hour: Int,
        @c_2(a = "minute") val minute: Int,
        @c_2(a = "month") val month: Int,
        @c_2(a = "productHairLengthId") val productHairLengthId: Long,
        @c_2(a = "productId") val productId: Long,
        @c_2(a = "styleId") val styleId: Long?,
        @c_2(a = "stylerId") val stylerId: Long,
        @c_2(a = "year") val year: Int
) {
    companion object {
        // Builds the request from the picked "hour:minute" slot; a styleId of -1 means no style was chosen.
        // Returns null when any input is missing or malformed.
        fun create(
                timeSlot: TimeSlot,
                styler: StylerInScheduleResponse,
                dateInSchedule: DateInSchedule?,
                productDate: ProductInScheduleDate?,
                styleId: Long
        ): CreateReservationParam? {
            // A null date or product, a time without a colon, or non-numeric parts all land in the
            // catch block and give null.
            return try {
                // For example, "09:30" gives hour 9 and minute 30; any parts after the second are
                // ignored.
                val split = timeSlot.time.split(":")
                val hourStr = split[0]
                val minuteStr = split[1]

                // A styleId of -1 gives byStyle false and a null styleId.
                CreateReservationParam(
                        byStyle = styleId != -1L,
                        day = dateInSchedule!!.day,
                        extra = productDate!!.extra,
                        hour = hourStr.toInt(),
                        minute = minuteStr.toInt(),
                        month = dateInSchedule.month,
                        productHairLengthId = productDate.productHairLengthId,
                        productId = productDate.productId,
                        styleId = if (styleId > -1L) styleId else null,
                        stylerId = styler.stylerId,
                        year = dateInSchedule.year
                )
            } catch (e: Exception) {
                // The exception goes to a_2.b instead of propagating, so callers only see null.
                a_2.b(e)
                null
            }
        }
    }
}
