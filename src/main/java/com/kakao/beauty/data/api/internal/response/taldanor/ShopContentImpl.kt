/*
 * Carries one shop's listing data, such as coordinates, images, hours, optional styler details,
 * review and benefit, as an immutable internal data class implementing ShopContent.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ShopContent

/**
 * Only shopId, shopName, both coordinates, thumbnailImageUrl and styleImageUrls are non-null.
 * Distance and representativePrice are held as strings, and review and benefit use the concrete
 * AroundListReviewImpl and BenefitImpl types.
 */
internal data class ShopContentImpl(
    override val shopId: Long,
    override val careerYears: Int?,
    override val displayLevel: String?,
    override val stylerId: Long?,
    override val stylerName: String?,
    override val shopName: String,
    override val businessHours: String?,
    override val closedDays: String?,
    override val newOpen: Boolean?,
    override val wgsPointX: Double,
    override val wgsPointY: Double,
    override val description: String?,
    override val distance: String?,
    override val thumbnailImageUrl: String,
    override val styleImageUrls: List<String>,
    override val stylerImageCount: Int?,
    override val representativePrice: String?,
    override val review: AroundListReviewImpl?,
    override val benefit: BenefitImpl?,
    override val isUnregisterShop: Boolean?,
    override val isRegisterRequest: Boolean?,
    override val phoneNumber: String?
) : ShopContent
