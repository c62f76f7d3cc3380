package com.kakao.beauty.data.api.response.taldanor

/**
 * 사진 상세 API 응답 인터페이스 (API 응답에서 사용)
 * - 사진 고유 ID
 * - 사진 썸네일 이미지 URL
 * - 원본 이미지 URL
 * - 리사이징된 이미지
 */
interface PhotoDetailResponse {
    val photoReviewId: Long          // 사진 id
    val photoThumbUrl: String          // 사진 썸네일 URL
    val photoUrl: String               // 원본 이미지 URL
    /**
     * resizedPhoto may be null, leaving only the thumbnail and original URLs.
     */
    val resizedPhoto: PhotoResponse?      // 리사이징된 이미지
}
