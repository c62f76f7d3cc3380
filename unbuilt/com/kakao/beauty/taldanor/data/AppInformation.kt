/*
 * App-start information read by Gson: closing and update types, an event popup with its URL and
 * id, an optional link scheme and a version string.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.AppScheme
import com.kakao.beauty.hairshop.data.ClosingType
import com.kakao.beauty.hairshop.data.UpdateType
import com.google.gson.annotations.SerializedName

/**
 * linkScheme is the only nullable field, so callers must handle a missing scheme, while the others
 * are typed non-null.
 */
data class AppInformation(
    @SerializedName("closingType")
    val closingType: ClosingType,
    @SerializedName("eventUrl")
    val eventUrl: String,
    @SerializedName("eventId")
    val eventId: Long,
    @SerializedName("hasPopup")
    val hasPopup: Boolean,
    @SerializedName("linkScheme")
    val linkScheme: AppScheme?,
    @SerializedName("updateType")
    val updateType: UpdateType,
    @SerializedName("version")
    val version: String
)
