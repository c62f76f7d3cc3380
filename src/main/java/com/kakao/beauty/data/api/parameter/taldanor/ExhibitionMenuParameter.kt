/*
 * Carries paging and sort fields, plus optional latitude, longitude and radius that default to
 * null, so callers may leave them out.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class ExhibitionMenuParameter(
    val latitude: Double? = null,
    val limit: Int,
    val longitude: Double? = null,
    val page: Int,
    val radius: Int? = null,
    val sort: String
)
