package com.kakao.beauty.data.api.response.taldanor

/**
 * tags is non-null, so a magazine without tags gets an empty list.
 */
interface HomeMagazineResponse {
    // 이미지 url
    val imageUrl: String

    // 링크 url
    val linkUrl: String

    // 제목 1단계
    val title1: String

    // 제목 2단계
    val title2: String

    // 제목 3단계
    val title3: String

    // 태그들
    val tags: List<String>
}
