/*
 * Read-only contract for a recommended product, where only imageUrl is nullable.
 */
package com.kakao.beauty.data.api.response.taldanor

interface RecommendProductResponse {
    val id: Long
    val productName: String
    val shopName: String
    val imageUrl: String?
}
