/*
 * Shop entry whose review is an AroundReviewResponse, so its count is a Long.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundShuffleShopResponse {
    val id: Long
    val name: String
    val description: String
    val thumbnailImageUrl: String
    val review: AroundReviewResponse
}
