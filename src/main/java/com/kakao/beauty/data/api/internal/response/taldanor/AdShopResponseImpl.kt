/*
 * Carries one shop entry as an immutable data class behind AdShopResponse; equality, hashing and
 * copy compare every constructor property, so two entries with the same id can still differ.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AdShopResponse

/**
 * Positional callers must pass wgsPointY before wgsPointX; only id, shopId, favoriteCount,
 * newOpen, reviewCount, reviewTotalPoint and shopCouponExist are non-null.
 */
internal data class AdShopResponseImpl(
    override val id: Long,
    override val shopId: Long,
    override val bestBadgeImageUrl: String?,
    override val bestShop: Boolean?,
    override val branchName: String?,
    override val distance: Int?,
    override val eventPeriod: String?,
    override val eventTypeName: String?,
    override val favoriteCount: Int,
    override val hotShop: Boolean?,
    override val imageUrl: String?,
    override val imageOriginUrl: String?,
    override val locationDescription: String?,
    override val name: String?,
    override val newOpen: Boolean,
    override val productCategory: String?,
    override val representativePrice: Int?,
    override val reviewCount: Int,
    override val reviewTotalPoint: Float,
    override val speciality: String?,
    override val wgsPointY: Double?,
    override val wgsPointX: Double?,
    override val shopCouponExist: Boolean,
    override val gift: Boolean?
) : AdShopResponse
