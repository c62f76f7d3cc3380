/*
 * Keyword search shop page whose contents, totalCount and hasNext may each be null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface KeywordSearchShopListResponse {
    val contents: List<KeywordSearchShopResponse>?

    val totalCount: Int?

    val hasNext: Boolean?
}
