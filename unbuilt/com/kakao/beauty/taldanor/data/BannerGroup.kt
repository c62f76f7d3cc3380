/*
 * Groups banners under a title for Gson parsing.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.BannerGroupType
import com.google.gson.annotations.SerializedName

/**
 * The JSON key designType fills the property groupType, so renaming the key breaks the mapping,
 * and banners is non-null.
 */
data class BannerGroup(
    @SerializedName("id") val id: Long,
    @SerializedName("designType") val groupType: BannerGroupType?,
    @SerializedName("title") val title: String,
    @SerializedName("banners") val banners: List<Banner>
)
