package com.kakao.beauty.data.api.response.taldanor

interface ExhibitionStylerResponse {
    val id: Long

    // 지점 이미지 URL
    val imageUrl: String

    // 스타일러명
    val name: String

    /**
     * Kept as a raw String, not mapped to an enum here.
     */
    val displayLevel: String
}
