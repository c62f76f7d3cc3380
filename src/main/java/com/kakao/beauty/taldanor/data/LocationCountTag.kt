/*
 * Location tag holding a count and a text label, read from JSON; a synthetic total entry is built
 * and recognized through one shared label.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class LocationCountTag(
        @SerializedName("count") val count: Int,
        @SerializedName("text") val text: String
){
    /**
     * True for any tag whose text equals that label, including ones from JSON.
     */
    fun isTotal() = text == TOTAL
    companion object {
        private val TOTAL = "전체"
        fun createTotal(count: Int) = LocationCountTag(count, TOTAL)
    }
}
