package model

import app.model2.OperatingDay
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.SimpleLocation

/**
 * The shop shown on the shop detail screen.
 */
data class ShopDetail(
    val announcementContents: String,
    val announcementTitle: String,
    val bestShop: Boolean,
    val bestShopBannerImageUrl: String,
    val branchName: String,
    val businessHours: String,
    val businessStatus: String,
    val operatingDays: List<OperatingDay>,
    val detaileds: List<String>,
    val favorite: Boolean,
    val favoriteCount: Int,
    val fullName: String,
    val shopId: Long,
    val imageUrl: String,
    val imageUrls: List<String>,
    val location: SimpleLocation,
    val locationDescription: String,
    val name: String,
    val regularHoliday: String,
    val regionAddress: String,
    val reviewCount: Int,
    val reviewTotalPoint: Float,
    val safeNumber: String,
    val serviceType: ServiceType,
    val shopIntro: String,
    val storeLink: String,
    val totalDiscountAmount: Int,
)
