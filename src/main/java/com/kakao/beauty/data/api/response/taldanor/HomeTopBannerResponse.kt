package com.kakao.beauty.data.api.response.taldanor

/**
 * A bannerGroupId of -1 is a reserved marker, not a real group id.
 */
interface HomeTopBannerResponse {
    val id: Long

    // bannerGroupId가 카카오뷰티 배너의 경우 -1로 정의
    val bannerGroupId: Long

    // 배너ID와 그룹ID의 우선순위를 내려줌
    val priority: Long

    // 타이틀 단계1
    val title: String?

    // 타이틀 단계2
    val description: String?

    // 링크
    val linkUrl: String

    // #000000 형식
    val textColor: String?

    // 배너 이미지
    val bannerImageUrl: String
}
