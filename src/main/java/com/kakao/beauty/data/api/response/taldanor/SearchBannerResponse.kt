package com.kakao.beauty.data.api.response.taldanor

/**
 * Five non-null lists of SearchBannerItemResponse, one per keyword or style group, all sharing the
 * same item shape.
 */
interface SearchBannerResponse {
    val brandKeywords: List<SearchBannerItemResponse>
    val estheticBrandKeywords: List<SearchBannerItemResponse>
    val nailBrandKeywords: List<SearchBannerItemResponse>
    val popularKeywords: List<SearchBannerItemResponse>
    val popularStyles: List<SearchBannerItemResponse>
}
