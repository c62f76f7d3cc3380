package com.kakao.beauty.data.api.response.taldanor

interface FavoriteProductResponse {
    // 상품 Identifier
    val productId: Long

    // 상품명
    val productName: String

    /**
     * A Double here, unlike the Int discountRate in ExhibitionProductResponse.
     */
    val discountRate: Double

    // 판매가 (할인율 반영 금액)
    val salesPrice: Int

    // 정가
    val normalPrice: Int

    // 상품사진 URL
    val productPhotoUrl: String?

    // 활성화 상태
    val active: Boolean

    // 이용 서비스 유형 (Enum)
    val serviceType: String

    // 매장 Identifier
    val shopId: Long

    // 매장명
    val shopName: String

    val hasExtra: Boolean

    /**
     * These three flags are nullable, so null must be handled apart from false.
     */
    val timeSale: Boolean?

    val coupon: Boolean?

    val gift: Boolean?

    val cutPriceOption: String?
}
