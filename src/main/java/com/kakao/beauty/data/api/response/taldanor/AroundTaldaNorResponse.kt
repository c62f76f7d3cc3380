/*
 * Shop listing entry nesting location, image, benefit and review objects; the two register flags
 * are nullable Booleans, so null is distinct from false.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundTaldaNorResponse {
    val id: Long
    val isUnregisterShop: Boolean?
    val isRegisterRequest: Boolean?
    val name: String
    val location: AroundTaldaNorLocationResponse
    val image: AroundTaldaNorImageResponse
    val benefit: AroundTaldaNorBenefitResponse
    /**
     * The average and count inside may each still be null.
     */
    val review: AroundTaldaNorReviewResponse

    val newOpen: Boolean
    val representativePrice: String?
    val businessHours: String
    val closedDays: String?
    val phoneNumber: String?
}
