/*
 * Search result page shaped like StyleListResponse but holding StyleSearchResponse entries.
 */
package com.kakao.beauty.data.api.response.taldanor

interface StyleSearchListResponse {
    val totalCount: Int
    val hasNext: Boolean
    val contents: List<StyleSearchResponse>?
}
