/*
 * Gson-mapped event shown with a product; the "displayBannerUrl" key fills
 * originalDisplayBannerUrl, and "appLinkUrl" is parsed as a non-null AppScheme rather than a
 * string.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.AppScheme
import com.google.gson.annotations.SerializedName

data class PeriodicEventInProduct(
    @SerializedName("appLinkUrl")
    val appLinkUrl: AppScheme,
    @SerializedName("eventText")
    val eventText: String,
    @SerializedName("displayBannerUrl")
    val originalDisplayBannerUrl: String,
    @SerializedName("linkUrl")
    val linkUrl: String
)
