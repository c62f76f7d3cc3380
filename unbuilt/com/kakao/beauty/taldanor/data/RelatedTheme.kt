/*
 * Holds a theme title and its app link, both nullable, as read by Gson from JSON.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.AppScheme
import com.google.gson.annotations.SerializedName

data class RelatedTheme(
    @SerializedName("title")
    val title: String?,
    @SerializedName("appLinkUrl")
    val appLinkUrl: AppScheme?
)
