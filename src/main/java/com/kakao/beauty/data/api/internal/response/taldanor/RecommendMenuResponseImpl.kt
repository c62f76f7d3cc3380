/*
 * Describes one recommended product as an internal data class implementing RecommendMenuResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.RecommendMenuResponse

/**
 * Only productId, productName and salesPrice are non-null, so callers must handle a missing shop,
 * discount, category, tags, image, gender, score or rank.
 */
internal data class RecommendMenuResponseImpl(
    override val productId: Long,
    override val productName: String,
    override val shopId: Long?,
    override val shopName: String?,
    override val salesPrice: Int,
    override val discountRate: Float?,
    override val category: String?,
    override val tags: String?,
    override val imageUrl: String?,
    override val genderType: String?,
    override val score: Float?,
    override val rank: Long?
) : RecommendMenuResponse
