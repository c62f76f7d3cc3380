package com.kakao.beauty.data.api.response.taldanor

/**
 * Shop list entry whose id, name, thumbnail, coordinates and styleImageUrls are always set, while
 * price, distance, contact, hours, styler, review and benefit data are optional. Coordinates are
 * held as wgsPointX and wgsPointY, unlike ShopDetailResponse, which names them latitude and
 * longitude.
 */
interface ShopContent {
    val shopId: Long
    val shopName: String
    val thumbnailImageUrl: String
    val representativePrice: String?
    val distance: String?
    val phoneNumber: String?
    val description: String?
    val wgsPointX: Double
    val wgsPointY: Double
    val businessHours: String?
    val closedDays: String?
    val stylerId: Long?
    val review: AroundListReview?
    val displayLevel: String?
    val stylerImageCount: Int?
    val careerYears: Int?
    val stylerName: String?
    val styleImageUrls: List<String>
    val benefit: Benefit?
    val newOpen: Boolean?
    val isRegisterRequest: Boolean?
    val isUnregisterShop: Boolean?
}
