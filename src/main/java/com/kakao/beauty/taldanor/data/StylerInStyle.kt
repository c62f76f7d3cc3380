/*
 * Describes a styler shown with a style, read from JSON by Gson.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.StylerLevel
import com.google.gson.annotations.SerializedName

/**
 * The JSON key reviews fills reviewCount, so renaming the property leaves the wire format
 * unchanged; level is parsed into StylerLevel while displayLevel stays a plain string.
 */
data class StylerInStyle(
    @SerializedName("id")
    val id: Long,
    @SerializedName("event")
    val event: String,
    @SerializedName("displayLevel")
    val displayLevel: String,
    @SerializedName("level")
    val level: StylerLevel,
    @SerializedName("longIntro")
    val longIntro: String,
    @SerializedName("shortIntro")
    val shortIntro: String,
    @SerializedName("nickName")
    val nickName: String,
    @SerializedName("photoUrl")
    val photoUrl: String,
    @SerializedName("reviews")
    val reviewCount: Long,
)
