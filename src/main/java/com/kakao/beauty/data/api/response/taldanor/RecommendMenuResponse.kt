/*
 * Read-only product entry where only productId, salesPrice and productName are non-null; every
 * other property, including shopId and shopName, may be null and needs a fallback.
 */
package com.kakao.beauty.data.api.response.taldanor

interface RecommendMenuResponse {
    val productId: Long
    val salesPrice: Int
    val discountRate: Float?
    val genderType: String?
    val category: String?
    val productName: String
    val rank: Long?
    val tags: String?
    val imageUrl: String?
    val score: Float?

    val shopId: Long?
    val shopName: String?
}
