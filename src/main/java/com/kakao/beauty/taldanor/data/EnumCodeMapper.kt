/*
 * Gson-mapped pair of a code string and its name from JSON.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class EnumCodeMapper(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String
)
