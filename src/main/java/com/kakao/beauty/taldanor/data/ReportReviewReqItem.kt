/*
 * Pairs a code string with a review's numeric id, mapped by Gson to matching keys.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class ReportReviewReqItem(
    @SerializedName("code")
    val code: String,

    @SerializedName("reviewId")
    val reviewId: Long
)
