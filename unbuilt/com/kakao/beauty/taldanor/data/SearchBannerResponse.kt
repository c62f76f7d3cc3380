package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

/*
 * 검색 화면 배너 데이터
 */
data class SearchBannerResponse(
        @SerializedName("brandKeywords") val brandKeywords: List<SearchBannerItem>,
        @SerializedName("popularKeywords") val popularKeywords: List<SearchBannerItem>,
        @SerializedName("popularStyles") val popularStyles: List<SearchBannerItem>
)
