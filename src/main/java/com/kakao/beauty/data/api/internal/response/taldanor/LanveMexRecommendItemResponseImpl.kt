/*
 * Immutable value holder implementing LanveMexRecommendItemResponse, which carries a nested shop
 * object alongside the item's own fields.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.LanveMexRecommendItemResponse
import com.kakao.beauty.data.api.response.taldanor.LanveMexRecommendItemShopResponse

/**
 * As a data class, equality and hashCode compare all five fields, including the nested shop.
 */
data class LanveMexRecommendItemResponseImpl(
    override val id: Long,
    override val photoThumbUrl: String,
    override val impressionId: String,
    override val photoTag: String,
    override val shop: LanveMexRecommendItemShopResponse
) : LanveMexRecommendItemResponse
