/*
 * Holds one favorite product as an immutable value behind the FavoriteProductResponse interface;
 * being internal, it is visible only inside its module.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.FavoriteProductResponse

/**
 * Equality and hashCode cover all fifteen fields; the photo URL, cut price option and the coupon,
 * gift and time sale flags may be null.
 */
internal data class FavoriteProductResponseImpl(
    override val active: Boolean,
    override val discountRate: Double,
    override val normalPrice: Int,
    override val productId: Long,
    override val productName: String,
    override val productPhotoUrl: String?,
    override val salesPrice: Int,
    override val shopId: Long,
    override val shopName: String,
    override val cutPriceOption: String?,
    override val hasExtra: Boolean,
    override val coupon: Boolean?,
    override val gift: Boolean?,
    override val serviceType: String,
    override val timeSale: Boolean?
) : FavoriteProductResponse
