/*
 * Holds one advertised shop entry as a data class implementing DorlaVelAdResponse. It nests
 * benefit and review objects alongside the shop, styler, price and WGS coordinate fields, and gets
 * equality and copy from being a data class.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.DorlaVelAdResponse

/**
 * Only benefit, businessHours, newOpen, review, shopId, shopName, thumbnailImageUrl and the two
 * WGS coordinates are non-null; every other field may be null.
 */
data class DorlaVelAdResponseImpl(
    override val benefit: AroundTaldaNorBenefitResponseImpl,
    override val businessHours: String,
    override val careerYears: Int?,
    override val closedDays: String?,
    override val description: String?,
    override val displayLevel: String?,
    override val distance: String?,
    override val isRegisterRequest: Boolean?,
    override val isUnregisterShop: Boolean?,
    override val newOpen: Boolean,
    override val phoneNumber: String?,
    override val representativePrice: String?,
    override val review: AroundTaldaNorReviewResponseImpl,
    override val shopId: Long,
    override val shopName: String,
    override val styleImageUrls: List<String>?,
    override val stylerId: Long?,
    override val stylerImageCount: Int?,
    override val stylerName: String?,
    override val thumbnailImageUrl: String,
    override val wgsPointX: Double,
    override val wgsPointY: Double
) : DorlaVelAdResponse
