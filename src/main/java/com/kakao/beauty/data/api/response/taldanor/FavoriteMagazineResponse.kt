package com.kakao.beauty.data.api.response.taldanor

/**
 * Every field is non-null; active tells whether the magazine is still enabled.
 */
interface FavoriteMagazineResponse {
    // 매거진 Identifier
    val magazineId: Long

    // 제목 단계1
    val title1: String

    // 제목 단계2
    val title2: String

    // 제목 단계3
    val title3: String

    // 사진 URL
    val photoUrl: String

    // 활성화 상태
    val active: Boolean
}
