/*
 * Carries one page of shop search results read through Gson, with paging counts, a next-page flag
 * and an optional keyword-only block.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.ShopSearched
import com.google.gson.annotations.SerializedName

data class SearchShopListResponse(
    @SerializedName("hasNext") val hasNext: Boolean,
    @SerializedName("page") val page: Int,
    @SerializedName("pageableCount") val pageableCount: Int,
    @SerializedName("resultCount") val resultCount: Int,
    @SerializedName("mainCallForOnlyKeyword") val mainCallForOnlyKeyword: MainCallForOnlyKeyword?,
    @SerializedName("shops") val shops: List<ShopSearched>?
) {
    /**
     * Shops is null when the response lacks that key, so callers get an empty list here instead.
     */
    fun shops(): List<ShopSearched> {
        return shops.orEmpty()
    }
}
