package com.kakao.beauty.taldanor.data

import com.google.gson.a.c_2

/**
 * Pairs a non-null code string with the reviewId of a review.
 */
data class ReportReviewReqItem(
    @c_2(a = "code")
    val code: String,

    @c_2(a = "reviewId")
    val reviewId: Long
)
