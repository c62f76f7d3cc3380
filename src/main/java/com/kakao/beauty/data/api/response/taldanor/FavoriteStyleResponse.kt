package com.kakao.beauty.data.api.response.taldanor

/**
 * stylerId and stylerImageUrl are nullable, so a saved style may have no styler.
 */
interface FavoriteStyleResponse {
    val active: Boolean

    val id: Long

    // 지점 Id
    val shopId: Long

    // 지점명
    val shopName: String

    val branchName: String

    // 스타일러 프로필이미지
    val stylerImageUrl: String?

    // 스타일러 Id
    val stylerId: Long?

    // ben 이용 서비스유형 (Enum)
    val serviceType: String

    // 등록타입 (USER or BEN)
    val type: String

    // 스타일 이미지
    val styleImageUrl: String

    val styleThumbImageUrl: String

    val styleId: Long
}
