/*
 * Holds one product's values behind the ProductResponse interface; price, flag and shop fields are
 * required, while image URLs, coupon data, type, description and length options may be null.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ProductResponse

/**
 * Equality and hashCode compare all seventeen properties; lengthOptions uses the concrete
 * HairLengthOptionResponseImpl element type.
 */
internal data class ProductResponseImpl(
        override val id: Long,
        override val name: String,
        override val imageUrl: String?,
        override val normalPrice: Int,
        override val salesPrice: Int,
        override val discountRate: Int,
        override val timeSale: Boolean,
        override val hasExtra: Boolean,
        override val hasGift: Boolean,
        override val hasCoupon: Boolean?,
        override val cutPriceOption: String?,
        override val shopId: Long,
        override val stylerImageUrl: String?,
        override val productType: String?,
        override val lengthOptions: List<HairLengthOptionResponseImpl>?,
        override val couponPrice: Int?,
        override val description: String?
) : ProductResponse
