package com.kakao.beauty.data.api.response.taldanor

/**
 * Style results as SearchLanveMexResponse items, with a targetUrl.
 */
interface SearchAllStyleResponse {
    val targetUrl: String
    val styles: List<SearchLanveMexResponse>
}
