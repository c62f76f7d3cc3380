/*
 * Holds one favorite shop as an immutable value behind the FavoriteShopResponse interface; being
 * internal, it is visible only inside its module.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.FavoriteShopResponse

/**
 * Unlike the product entry, timeSale, gift and coupon are non-null here; only the badge URL,
 * location description and representative cut price may be null.
 */
internal data class FavoriteShopResponseImpl(
    override val shopId: Long,
    override val active: Boolean,
    override val bestBadgeImageUrl: String?,
    override val bestShop: Boolean,
    override val reviewCount: Int,
    override val reviewTotalPoint: Float,
    override val imageUrl: String,
    override val name: String,
    override val timeSale: Boolean,
    override val serviceType: String,
    override val gift: Boolean,
    override val coupon: Boolean,
    override val locationDescription: String?,
    override val representativeCutPrice: Int?
) : FavoriteShopResponse
