/*
 * Holds style search filters, paging and sort order as one immutable value.
 */
package com.kakao.beauty.data.api.parameter.taldanor

/**
 * Only sort is required; every other field defaults to null.
 */
data class SearchStyleParameter(
    val tags: List<String>? = null,
    val regionId: String? = null,
    val gender: String? = null,
    val hairLength: String? = null,
    val category: String? = null,
    val page: Int? = null,
    val pageSize: Int? = null,
    val location: String? = null,
    val distance: String? = null,
    val sort: String,
)
