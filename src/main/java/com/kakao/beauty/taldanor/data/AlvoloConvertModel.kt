/*
 * Gson-mapped description of the model that handled a conversion request.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class AlvoloConvertModel(
    @SerializedName("version")
    val version: String,
    @SerializedName("run")
    val run: String,
)
