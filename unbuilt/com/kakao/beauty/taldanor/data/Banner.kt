/*
 * Models one banner read by Gson, which may carry lists of BannerProduct and BannerShop entries
 * and an app link.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.AppScheme
import com.kakao.beauty.hairshop.data.BannerType
import com.google.gson.annotations.SerializedName

/**
 * The type, subtitles, link, products and shops are nullable, so callers must handle their
 * absence, while title, imageUrl and impressionId are declared non-null.
 */
data class Banner(
    @SerializedName("id") val id: Long,
    @SerializedName("bannerType") val bannerType: BannerType?,
    @SerializedName("title") val title: String,
    @SerializedName("subTitles") val subTitles: List<String>?,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("appLinkUrl") val appLinkUrl: AppScheme?,
    @SerializedName("impressionId") val impressionId: String,
    @SerializedName("products") val products: List<BannerProduct>?,
    @SerializedName("shops") val shops: List<BannerShop>?
)
