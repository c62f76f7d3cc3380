package com.kakao.beauty.data.api.response.taldanor

/**
 * 링크배너 API 응답 인터페이스 (API 응답에서 사용)
 */
interface LinkBannerResponse {
    /**
     * Only description is optional; every other banner field is required.
     */
    val id: Long                  // 배너 ID
    val bannerImageUrl: String            // 배너 이미지 url
    val title: String             // 링크배너 제목
    val description: String?      // 링크배너 상세 설명 / null: 설명 없음.
    val linkUrl: String           // 링크 url
    val bannerGroupId: Long       // 배너 그룹
    val priority: Int
}
