/*
 * Full styler profile: shop link, counts, award images, career, intros, operating days and
 * business status.
 */
package com.kakao.beauty.data.api.response.taldanor

interface StylerDetailResponse {
    val id: Long
    val nickName: String
    val photoUrl: String
    val shopId: Long
    val shopName: String
    val sharedLink: String
    val styleCount: Int
    /**
     * reviewCount and formerReviewCount are separate non-null Ints, and nothing in this type
     * combines them.
     */
    val reviewCount: Int
    val formerReviewCount: Int
    val favoriteCount: Int
    val favorite: Boolean
    val award: Boolean
    val awardImageUrl: String?
    val awardBadgeUrl: String?
    val careerYear: Int
    val displayLevel: String
    val serviceType: String?
    val totalDiscountAmount: Int?
    val longIntro: String
    val shortIntro: String
    /**
     * Nullable list, while businessStatus beside it is required and regularHoliday and
     * businessHours are nullable strings.
     */
    val operatingDays: List<OperatingDayResponse>?
    val businessStatus: String
    val regularHoliday: String?
    val businessHours: String?
}
