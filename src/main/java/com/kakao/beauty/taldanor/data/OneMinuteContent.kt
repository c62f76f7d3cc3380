/*
 * Gson-mapped record of one content card, each property read from the JSON key of the same name,
 * including an integer total view count.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class OneMinuteContent(
    @SerializedName("timeText")
    val timeText: String,
    @SerializedName("coverImageUrl")
    val coverImageUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("linkUrl")
    val linkUrl: String,
    @SerializedName("totalViewCount")
    val totalViewCount: Int
)
