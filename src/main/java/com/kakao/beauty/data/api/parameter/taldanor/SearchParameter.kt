/*
 * Holds shop search inputs, from location and price range to sort order, as one immutable value.
 */
package com.kakao.beauty.data.api.parameter.taldanor

/**
 * Latitude and longitude have no default, so callers must pass them, even as null.
 */
data class SearchParameter(
    val serviceType: String,
    val latitude: Double?,
    val longitude: Double?,
    val query: String? = null,
    val limit: Int,
    val page: Int,
    val priceCategory: String? = null,
    val priceFrom: Int? = null,
    val priceTo: Int? = null,
    val radius: Int,
    val reserveOnToday: Boolean? = null,
    val shopDetailedCodes: String? = null,
    val sort: String,
)
