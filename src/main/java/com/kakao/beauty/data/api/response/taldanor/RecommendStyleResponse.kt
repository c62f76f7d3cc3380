/*
 * Read-only style image entry whose tags are plain strings; all of its properties are non-null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface RecommendStyleResponse {
    val id: Long
    val shopId: Long
    val stylerId: Long
    val tags: List<String>
    val imageUrl: String
}
