/*
 * Builds the year, month, day, hour and minute sent when moving a reservation, taking the date
 * from a schedule day and the time from a time slot's colon-separated text.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

import timber.log.Timber

/**
 * 예약 변경 파라미터
 */
data class ChangeReservationParam(
    @SerializedName("day")
    val day: Int,
    @SerializedName("hour")
    val hour: Int,
    @SerializedName("minute")
    val minute: Int,
    @SerializedName("month")
    val month: Int,
    @SerializedName("year")
    val year: Int
) {
    companion object {
        fun create(
            timeSlot: TimeSlot,
            dateInSchedule: DateInSchedule?
        ): ChangeReservationParam? {
            // Any failure becomes null for the caller rather than a crash: a null date, a time
            // with no colon, or a part that is not a number.
            return try {
                val time = timeSlot.time
                // For example, "14:30" splits into "14" and "30", which gives hour 14 and minute
                // 30.
                val timeSplit = time.split(":")
                val hour = timeSplit[0]
                val minute = timeSplit[1]

                // dateInSchedule!! throws when no date is given, and the catch below turns that
                // into null.
                ChangeReservationParam(
                    day = dateInSchedule!!.day,
                    hour = hour.toInt(),
                    minute = minute.toInt(),
                    month = dateInSchedule.month,
                    year = dateInSchedule.year
                )
            } catch (e: Exception) {
                // The exception goes to Timber.e and is then swallowed.
                null.also {
                    Timber.e(e)
                }
            }
        }
    }
}
