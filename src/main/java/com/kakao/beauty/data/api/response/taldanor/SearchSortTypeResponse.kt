package com.kakao.beauty.data.api.response.taldanor

/**
 * Name and code pair for a sort option.
 */
interface SearchSortTypeResponse {
    val name: String
    val code: String
}
