/*
 * Holds nail style search filters and paging as one immutable value.
 */
package com.kakao.beauty.data.api.parameter.taldanor

/**
 * Each field defaults to null, so callers set only the filters they need.
 */
data class SearchNailStyleParameter(
    val tags: List<String>? = null,
    val regionId: String? = null,
    val location: String? = null,
    val distance: String? = null,
    val category: String? = null,
    val nailShape: String? = null,
    val nailColor: String? = null,
    val page: Int? = null,
    val pageSize: Int? = null,
)
