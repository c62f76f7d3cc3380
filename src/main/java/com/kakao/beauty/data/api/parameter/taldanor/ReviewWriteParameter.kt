/*
 * Holds review text, a float score and an optional list of nullable photo entries that defaults to
 * null.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class ReviewWriteParameter(
    val comment: String,
    val totalPoint: Float,
    val reviewPhotos: List<PhotoReviewParameter?>? = null
)
