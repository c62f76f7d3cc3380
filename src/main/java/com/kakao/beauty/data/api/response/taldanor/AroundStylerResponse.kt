/*
 * Styler listing entry nesting image, benefit, location and review objects; only closedDays and
 * representativePrice may be null at this level.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundStylerResponse {
    val id: Long
    val shopId: Long
    val name: String
    val shopName: String
    val displayLevel: String
    val businessHours : String
    val closedDays : String?
    val careerYears: Int
    val representativePrice: String?
    val image: AroundStylerImageResponse
    val benefit: AroundStylerBenefitResponse
    val location: AroundStylerLocationResponse
    /**
     * Its average and count may be null even though review itself is not.
     */
    val review: AroundStylerReviewResponse
}
