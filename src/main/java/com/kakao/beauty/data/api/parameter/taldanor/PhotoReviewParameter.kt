/*
 * Pairs a representative flag with an access key and original file name.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class PhotoReviewParameter(
        val representative: Boolean,
        val kageAccessKey: String,
        val originalFileName: String
)
