/*
 * Gson model of a reply to a review, in which each field may be null when the JSON lacks it.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class ReviewReply(
        @SerializedName("id") val id: Long?,
        @SerializedName("comment") val comment: String?,
        @SerializedName("updateDate") val updateDate: String?
)
