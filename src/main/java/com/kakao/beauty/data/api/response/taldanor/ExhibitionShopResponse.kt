/*
 * Shop entry for an exhibition item: Long id, image URL and name.
 */
package com.kakao.beauty.data.api.response.taldanor

interface ExhibitionShopResponse {
    val id: Long

    // 이미지 URL
    val imageUrl: String

    // 매장명
    val name: String
}
