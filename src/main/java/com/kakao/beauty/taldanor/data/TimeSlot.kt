/*
 * Models one time slot with its event price, event type, time and cancellation warning, mapped
 * from JSON keys by Gson.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class TimeSlot(
        @SerializedName("eventPrice")
        val eventPrice: Int,
        @SerializedName("eventType")
        val eventType: String?,
        @SerializedName("time")
        val time: String,
        @SerializedName("warningCancellation")
        val warningCancellation: Boolean
) {
    fun isTimeSale(): Boolean {
        // A null or empty eventType gives false, and any other text gives true.
        return !eventType.isNullOrEmpty()
    }
}
