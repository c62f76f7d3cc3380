/*
 * Flat ad entry that combines shop fields with styler fields; shopId, shopName, coordinates and
 * businessHours are non-null, while stylerId and the other styler fields may be null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface DorlaVelAdResponse {
    val shopId: Long
    val stylerId: Long?
    val isUnregisterShop: Boolean?
    val isRegisterRequest: Boolean?
    val shopName: String
    val stylerName: String?
    val careerYears: Int?
    val thumbnailImageUrl: String
    val stylerImageCount: Int?
    val wgsPointX: Double
    val wgsPointY: Double
    val description: String?
    val distance: String?
    val review: AroundTaldaNorReviewResponse
    val benefit: AroundTaldaNorBenefitResponse

    val newOpen: Boolean
    val representativePrice: String?

    val businessHours: String
    val closedDays: String?
    val phoneNumber: String?

    val displayLevel: String?
    val styleImageUrls: List<String>?
}
