/*
 * Has the same fields as RecommendStyleResponse, except that each tag is a
 * RecommendedStyleTagResponse object instead of a string.
 */
package com.kakao.beauty.data.api.response.taldanor

interface RecommendStyleResponseV2 {
    val id: Long
    val shopId: Long
    val stylerId: Long
    val tags: List<RecommendedStyleTagResponse>
    val imageUrl: String
}
