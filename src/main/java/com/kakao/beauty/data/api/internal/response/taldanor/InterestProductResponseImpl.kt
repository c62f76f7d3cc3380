/*
 * Carries one interest product entry as an immutable value implementing InterestProductResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.InterestProductResponse

/**
 * Only the three styler fields are nullable; the product and shop identifiers and names are
 * required.
 */
internal data class InterestProductResponseImpl(
    override val id: Long,
    override val productId: Long,
    override val shopId: Long,
    override val stylerId: Long?,
    override val productName: String,
    override val imageUrl: String,
    override val stylerName: String?,
    override val stylerLevelName: String?,
    override val shopName: String
): InterestProductResponse
