/*
 * Holds a code and its description, parsed by Gson from the keys code and description.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class ReviewComplianceCode(
        @SerializedName("code") val code: String,
        @SerializedName("description") val description: String
)
