package com.kakao.beauty.data.api.response.taldanor

interface ExhibitionProductResponse {
    val id: Long

    // 이미지URL(s3 경로), 상품상세 응답의 productParts 의 이미지 url 참고
    val imageUrl: String

    // 상품명
    val name: String

    // 판매가(할인금액)
    val salesPrice: Int

    // 정가
    val normalPrice: Int

    // 리뷰수
    val reviewCount: Long

    /**
     * A whole-number rate sent alongside both prices, not derived from them here.
     */
    val discountRate: Int

    // 찜 유무
    val favorite: Boolean

    // 찜수
    val favoriteCount: Long
}
