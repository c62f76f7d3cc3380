/*
 * Holds the time figures reported for one conversion, read by Gson from the time_elapsed object.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

/**
 * A total value sits alongside separate figures for segmentation, resizing, blending, conversion
 * and building the response.
 */
data class AlvoloConvertTime(
    @SerializedName("total")
    val total: Float,
    @SerializedName("segmentation")
    val segmentation: Float,
    @SerializedName("resizing")
    val resizing: Float,
    @SerializedName("blending")
    val blending: Float,
    @SerializedName("conversion")
    val conversion: Float,
    @SerializedName("building_response")
    val building_response: Float
)
