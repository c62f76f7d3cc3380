/*
 * Immutable holder for one designer's profile, shop, counters and hours; per-day hours come as a
 * list of OperatingDay, and ServiceType is imported from the taldanor model package.
 */
package app.model2

import com.kakao.beauty.model.taldanor.ServiceType

/**
 * As a data class, equals, hashCode and copy() span every field, including the operatingDays list.
 */
data class DesignerDetail(
    val id: Long,
    val award: Boolean,
    val awardImageUrl: String,
    val careerYear: Int,
    val displayLevel: String,
    val favorite: Boolean,
    val favoriteCount: Int,
    val reviewCount: Int,
    val longIntro: String,
    val nickName: String,
    val imageUrl: String,
    val regularHoliday: String,
    val businessStatus: String,
    val businessHours: String,
    val operatingDays: List<OperatingDay>,
    val sharedLink: String,
    val shopId: Long,
    val shopName: String,
    val shortIntro: String,
    val couponTotalPrice: Int,
    val nameWithLevel : String,
    val serviceType : ServiceType
)
