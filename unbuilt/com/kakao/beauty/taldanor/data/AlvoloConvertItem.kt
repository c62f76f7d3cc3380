/*
 * Gson maps each entry of a conversion's results list here, pairing a length and a color attribute
 * with the blended image.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.AlvoloConvertImage
import com.google.gson.annotations.SerializedName

/**
 * The unannotated styleTag is matched by its field name, and because it is a var it can be set
 * after parsing.
 */
data class AlvoloConvertItem(
    @SerializedName("length")
    val length: String,
    @SerializedName("attribute")
    var colorName: String,
    @SerializedName("blended")
    val image: AlvoloConvertImage,
    var styleTag: StyleTag?
)
