package com.kakao.beauty.data.api.response.taldanor

/**
 * Paged shop list with page, counts and hasNext always present; shops itself and
 * mainCallForOnlyKeyword may be null.
 */
interface ShopListResponse {
    val page: Int
    val resultCount: Int
    val totalCount: Int
    val pageableCount: Int
    val hasNext: Boolean
    val mainCallForOnlyKeyword: MainCallForOnlyKeyword?
    val shops: List<ShopResponse>?
}
