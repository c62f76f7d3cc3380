/*
 * Builds the Gson request body for a new reservation from a picked time slot, a styler, a schedule
 * date and a product. The constructor fields mirror the request JSON, and create() is the path
 * that fills them. It splits the slot time into hour and minute and unwraps the nullable date and
 * product. It also maps the style id onto byStyle and styleId. Any failure along the way is logged
 * and turned into a null result.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.ProductInScheduleDate
import com.google.gson.annotations.SerializedName
import timber.log.Timber

data class CreateReservationParam(
        @SerializedName("byStyle") val byStyle: Boolean,
        @SerializedName("day") val day: Int,
        @SerializedName("extra") val extra: Boolean,
        @SerializedName("hour") val hour: Int,
        @SerializedName("minute") val minute: Int,
        @SerializedName("month") val month: Int,
        @SerializedName("productHairLengthId") val productHairLengthId: Long,
        @SerializedName("productId") val productId: Long,
        @SerializedName("styleId") val styleId: Long?,
        @SerializedName("stylerId") val stylerId: Long,
        @SerializedName("year") val year: Int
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
            return try {
                // "10:30" splits into "10" and "30", giving hour 10 and minute 30. Parts after the
                // second are ignored. A time with no colon makes split[1] throw
                // IndexOutOfBoundsException, which lands in the catch.
                val split = timeSlot.time.split(":")
                val hourStr = split[0]
                // toInt in the constructor call throws NumberFormatException on text such as " 9"
                // or "", which is also caught below.
                val minuteStr = split[1]

                // The !! on dateInSchedule and productDate throws NullPointerException when either
                // is null. byStyle compares only against -1, while styleId keeps just values of 0
                // and above. So -1 gives byStyle false with a null styleId, and 5 gives true with
                // 5.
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
                // The exception goes to Timber.e instead of propagating, so callers only see null.
                Timber.e(e)
                null
            }
        }
    }
}
