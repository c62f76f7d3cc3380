package com.kakao.beauty.data.api.response.taldanor

/**
 * Holds the same id, name, branch and image as ShopInBannerResponse, without the review data.
 */
interface ShopInStyleSearchResponse {
    val id: Long
    val name: String
    val branchName: String
    val imageUrl: String
}
