/*
 * Gson-mapped record of a time-bounded event with start and end dates, display texts, images and a
 * type code; the JSON "linkUrl" key is read into a nullable AppScheme rather than a plain string.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.AppScheme
import com.google.gson.annotations.SerializedName
import java.util.Date

data class PeriodicEvent(
    @SerializedName("id")
    val id: Long,
    @SerializedName("description")
    val description: String,
    @SerializedName("startDate")
    val startDate: Date,
    @SerializedName("endDate")
    val endDate: Date,
    @SerializedName("eventText")
    val eventText: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("linkUrl")
    val appScheme: AppScheme?,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("typeName")
    val typeName: String
)
