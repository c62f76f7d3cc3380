package com.kakao.beauty.data.api.response.taldanor

/**
 * Shop summary with branch name, image, review point and review count, all non-null.
 */
interface ShopInBannerResponse {
    val id: Long
    val name: String
    val branchName: String
    val imageUrl: String
    val reviewPoint: Float
    val reviewCount: Int
}
