package com.kakao.beauty.data.api.response.taldanor

/**
 * 네트워크 응답 - 키워드 검색 전체 미리보기 카테고리별 개수
 */
interface KeywordSearchTotalMetaResponse {
    /**
     * Every count is nullable and matches one list in KeywordSearchTotalResponse.
     */
    val stylerTotalCount: Int?
    val estheticStylerTotalCount: Int?
    val taldaNorTotalCount: Int?
    val nailShopTotalCount: Int?
    val estheticShopTotalCount: Int?
}
