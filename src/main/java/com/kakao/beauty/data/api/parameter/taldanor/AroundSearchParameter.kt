/*
 * Holds a paged search request with a string-based location; codes and price are nullable, and
 * reservation time and tab type default to null.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class AroundSearchParameter(
    val codes: List<String>?,
    val location: AroundSearchLocationParameter,
    val page: Int,
    val pageSize: Int,
    val price: AroundSearchPriceParameter?,
    val reservationDateTime: String? = null,
    val sortType: String,
    val tabType: String? = null
)
