/*
 * Holds one shop record as an immutable value that implements ShopResponse. The class is internal,
 * so code outside this module can only reach it through that interface. Being a data class, two
 * instances with equal fields compare equal and share a hash code.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ShopResponse

/**
 * Only id, favoriteCount, newOpen, reviewCount, reviewTotalPoint and shopCouponExist are non-null,
 * so every other field must be checked for absence before use.
 */
internal data class ShopResponseImpl(
    override val id: Long,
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
    override val representativeCutPrice: Int?,
    override val representativePermPrice: Int?,
    override val representativeColorPrice: Int?,
    override val representativeClinicPrice: Int?,
    override val representativeStylingPrice: Int?,
    override val representativeExtensionPrice: Int?,
    override val representativeNailCarePrice: Int?,
    override val representativePediCurePrice: Int?,
    override val reviewCount: Int,
    override val reviewTotalPoint: Float,
    override val speciality: String?,
    override val wgsPointY: Double?,
    override val wgsPointX: Double?,
    override val shopCouponExist: Boolean,
    override val gift: Boolean?
) : ShopResponse
