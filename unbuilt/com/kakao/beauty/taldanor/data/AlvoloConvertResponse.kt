/*
 * Top-level Gson model of a conversion reply, holding image dimensions, a status, the request
 * identity, model info, timing and the nested result payload.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

/**
 * The JSON results object is mapped to the property response, and that object's own results list
 * holds the items; length reads the _length key.
 */
data class AlvoloConvertResponse(
    @SerializedName("width")
    val width: Long,
    @SerializedName("height")
    val height: Long,
    @SerializedName("_length")
    val length: Long,
    @SerializedName("status")
    val status: Int,
    @SerializedName("request_id")
    val requestId: String,
    @SerializedName("model")
    val model: AlvoloConvertModel,
    @SerializedName("created")
    val created: String,
    @SerializedName("time_elapsed")
    val timeElapsed: AlvoloConvertTime,
    @SerializedName("results")
    val response: AlvoloConvertResult
)
