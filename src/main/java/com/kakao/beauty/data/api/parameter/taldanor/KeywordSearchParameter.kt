/*
 * Only query is required; the point and paging fields default to null when omitted.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class KeywordSearchParameter(
    val query: String,
    val wgsPointX: Double? = null,
    val wgsPointY: Double? = null,
    val page: Int? = null,
    val pageSize: Int? = null
)
