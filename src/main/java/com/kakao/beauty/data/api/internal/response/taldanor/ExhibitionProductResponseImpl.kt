/*
 * Immutable product summary behind ExhibitionProductResponse, carrying prices, discount rate,
 * favorite state and counts.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ExhibitionProductResponse

/**
 * id and both counts are Long, while the prices and discountRate are Int; imageUrl and name are
 * non-null.
 */
internal data class ExhibitionProductResponseImpl(
    override val discountRate: Int,
    override val favorite: Boolean,
    override val favoriteCount: Long,
    override val id: Long,
    override val imageUrl: String,
    override val name: String,
    override val normalPrice: Int,
    override val reviewCount: Long,
    override val salesPrice: Int
) : ExhibitionProductResponse
