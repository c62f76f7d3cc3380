package com.kakao.beauty.data.api.response.taldanor

/**
 * Name and code pair, the same shape as SearchSortTypeResponse.
 */
interface ServiceTypeResponse {
    val name: String
    val code : String
}
