package com.kakao.beauty.data.api.response.taldanor

/**
 * Unlike FavoriteProductResponse, the coupon, timeSale and gift flags here are non-null;
 * representativeCutPrice may be null.
 */
interface FavoriteShopResponse {
    // 매장 Identifier
    val shopId: Long

    // 매장명
    val name: String

    val reviewCount: Int

    val reviewTotalPoint: Float

    val serviceType: String

    // 활성 상태
    val active: Boolean

    // 대표 커트 가격
    val representativeCutPrice: Int?

    // 위치 정보 (동이름 + 서비스 이름)
    val locationDescription: String?

    // 베스트 샵
    val bestShop: Boolean

    // 베스트 뱃지 이미지 URL
    val bestBadgeImageUrl: String?

    // 사진 URL
    val imageUrl: String?

    // Has Coupon
    val coupon: Boolean

    // Has Time sale
    val timeSale: Boolean

    // Has Gift
    val gift: Boolean
}
