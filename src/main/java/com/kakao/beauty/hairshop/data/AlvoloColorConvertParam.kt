/*
 * Request body for converting the image at url; crop, residual and trans default to true, 0.6 and
 * 0.1.
 */
package com.kakao.beauty.hairshop.data

import com.google.gson.annotations.SerializedName

data class AlvoloColorConvertParam(
    @SerializedName("url") val  url: String,
    @SerializedName("crop") val crop: Boolean = true,
    @SerializedName("residual") val residual:Float = 0.6f,
    @SerializedName("trans") val trans: Float = 0.1f
)
