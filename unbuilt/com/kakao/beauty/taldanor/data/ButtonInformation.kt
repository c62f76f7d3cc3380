/*
 * Describes a button read by Gson, with a type, a label and an optional app link.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.AppScheme
import com.kakao.beauty.hairshop.data.ButtonType
import com.google.gson.annotations.SerializedName

/**
 * Only appLinkUrl is nullable, and type and label are declared non-null.
 */
data class ButtonInformation(
    @SerializedName("type") val type: ButtonType,
    @SerializedName("label") val label: String,
    @SerializedName("appLinkUrl") val appLinkUrl: AppScheme?
)
