/*
 * Immutable holder implementing ProductInBannerResponse: product id, name, image, owning shop, and
 * pricing, with Int prices, a Float discount rate, and no nullable fields.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ProductInBannerResponse

internal data class ProductInBannerResponseImpl(
    override val discountRate: Float,
    override val id: Long,
    override val imageUrl: String,
    override val name: String,
    override val normalPrice: Int,
    override val salesPrice: Int,
    override val shopFullName: String,
    override val shopId: Long,
): ProductInBannerResponse
