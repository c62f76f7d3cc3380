/*
 * Gson-mapped notice entry whose appLink is nullable, while content, date, number and title are
 * declared non-null.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.AppScheme
import com.google.gson.annotations.SerializedName

data class Notice(
        @SerializedName("appLink") val appLink: AppScheme?,
        @SerializedName("content") val content: String,
        @SerializedName("date") val date: String,
        @SerializedName("no") val number: Int,
        @SerializedName("title") val title: String
)
