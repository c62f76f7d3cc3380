/*
 * Holds the parameters of one shop search request, with each Gson name matching its JSON key, so
 * location, keyword, price range, radius, paging and sort order travel together.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.MenuCategory
import com.kakao.beauty.hairshop.data.SearchSortOptions
import com.google.gson.annotations.SerializedName

/**
 * Limit, page, radius and sort need values, and latitude and longitude must be passed even if
 * null; every other filter defaults to null.
 */
data class SearchRequestParam(
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("query") val query: String? = null,
    @SerializedName("limit") val limit: Int,
    @SerializedName("page") val page: Int,
    @SerializedName("priceCategory") val priceCategory: MenuCategory? = null,
    @SerializedName("priceFrom") val priceFrom: Int? = null,
    @SerializedName("priceTo") val priceTo: Int? = null,
    @SerializedName("radius") val radius: Int,
    @SerializedName("reserveOnToday") val reserveOnToday: Boolean? = null,
    @SerializedName("shopDetailedCodes") val shopDetailedCodes: String? = null,
    @SerializedName("sort") val sort: SearchSortOptions
)
