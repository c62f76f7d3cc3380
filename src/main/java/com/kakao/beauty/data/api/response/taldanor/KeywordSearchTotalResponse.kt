/*
 * Pairs nullable meta counts with five nullable lists; both styler lists share one element type,
 * and the three shop lists share another.
 */
package com.kakao.beauty.data.api.response.taldanor

/**
 * 네트워크 응답 - 키워드 검색 전체 미리보기
 */
interface KeywordSearchTotalResponse {
    val meta: KeywordSearchTotalMetaResponse?
    val stylers: List<KeywordSearchStylerResponse>?
    val estheticStylers: List<KeywordSearchStylerResponse>?
    val hairShops: List<KeywordSearchShopResponse>?
    val nailShops: List<KeywordSearchShopResponse>?
    val estheticShops: List<KeywordSearchShopResponse>?
}
