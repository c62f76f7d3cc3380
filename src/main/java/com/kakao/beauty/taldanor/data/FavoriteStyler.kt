package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

/**
 * 스타일러 즐겨찾기 데이터
 */
data class FavoriteStyler(
    @SerializedName("id") val id: Long,
    @SerializedName("active") val isActive: Boolean,
    @SerializedName("branchName") val branchName: String,
    @SerializedName("favoriteCount") val favoriteCount: Long,
    @SerializedName("careerYear") val careerYear: Int,
    @SerializedName("hideType") val hideType: String,
    @SerializedName("reviewCount") val reviewCount: Long,
    @SerializedName("shopId") val shopId: Long,
    @SerializedName("shopName") val shopName: String,
    @SerializedName("shortIntro") val shortIntro: String,
    @SerializedName("stylerActive") val isStylerActive: Boolean,
    @SerializedName("stylerId") val stylerId: Long,
    @SerializedName("stylerImageUrl") val stylerImageUrl: String,
    @SerializedName("stylerLevelName") val stylerLevelName: String,
    @SerializedName("stylerName") val stylerName: String,
    @SerializedName("type") val type: String
)
