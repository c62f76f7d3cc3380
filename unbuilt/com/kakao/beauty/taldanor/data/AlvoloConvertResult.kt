/*
 * Nested result payload of a conversion: the normalized size and image, a mask image with its
 * ratio, and the list of converted items.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.AlvoloConvertImage
import com.google.gson.annotations.SerializedName

/**
 * Gson reads each field by its SerializedName key, so properties can be renamed freely, but the
 * key strings, mask_lenght included, must stay as the JSON spells them.
 */
data class AlvoloConvertResult(
    @SerializedName("normalized_length")
    val normalizedLength: Long,
    @SerializedName("height")
    val height: Long,
    @SerializedName("width")
    val width: Long,
    @SerializedName("mask_lenght")
    val maskLenght: Long,
    @SerializedName("mask")
    val mask: AlvoloConvertImage,
    @SerializedName("mask_ratio")
    val maskRatio: Float,
    @SerializedName("normalized")
    val normalized: AlvoloConvertImage,
    @SerializedName("results")
    val items: List<AlvoloConvertItem>
)
