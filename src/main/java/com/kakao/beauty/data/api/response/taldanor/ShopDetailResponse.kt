package com.kakao.beauty.data.api.response.taldanor

/**
 * Full shop record with name, review stats, location, hours, images and announcements. Review
 * totals, favorites and the detaileds list are non-null, but hotShop, the address strings,
 * mapImage, operatingDays and the discount and retreatment figures may be null.
 */
interface ShopDetailResponse {
    val id: Long
    val name: String
    val branchName: String?
    val fullName: String
    val bestShop: Boolean
    val reviewTotalPoint: Float
    /**
     * Nullable, unlike bestShop, so a missing value has to be handled apart from false.
     */
    val hotShop: Boolean?
    val reviewCount: Int
    val favoriteCount: Int
    val favorite: Boolean
    val locationDescription: String
    val roadAddress: String?
    val regionAddress: String?
    val storeLink: String
    val mapLink: String
    val mapImage: String?
    val latitude: Double
    val longitude: Double
    val serviceType: String
    val businessHours: String
    val regularHoliday: String?
    val safeNumber: String
    val imageUrl: String
    val bestShopBannerImageUrl: String?
    val imageUrls: List<String>
    val shopIntro: String?
    val operatingDays: List<OperatingDayResponse>?
    val contactPhoneNumber: String?
    val businessStatus: String
    val announcementTitle: String?
    val announcementContents: String?
    val detaileds: List<String>
    val totalDiscountAmount: Int?
    val reTreatmentRate: Double?
}
