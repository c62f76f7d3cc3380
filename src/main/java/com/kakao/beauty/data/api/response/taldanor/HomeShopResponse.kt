package com.kakao.beauty.data.api.response.taldanor

/**
 * Only id, name, reviewCount and reviewPoint are non-null; every other field may be missing.
 */
interface HomeShopResponse {
    // 미용실 id
    val id: Long

    // 미용실 이름
    val name: String

    // 지점 이름
    val branchName: String?

    // 미용실 소개글
    val description: String?

    // 미용실 썸네일
    val imageUrl: String?

    // 미용실 분류
    val serviceType: String?

    // 미용실 리뷰 수
    val reviewCount: Int

    // 미용실 리뷰 포인트
    val reviewPoint: Float

    // 태그(태그 이름임)
    val categories: List<String>?

    // 듀오 그룹Id
    val duoGroupId: String?

    // 리스팅에서 사용(없을 시 null)
    val products: List<ProductResponse>?

    // 상세 위치 설명
    val locationDescription: String?

    // 지번 주소
    val landAddress: String?

    // 도로명 주소
    val roadAddress: String?
}
