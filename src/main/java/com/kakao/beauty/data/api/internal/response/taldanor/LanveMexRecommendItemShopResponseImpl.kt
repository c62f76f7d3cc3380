/*
 * Immutable value holder implementing LanveMexRecommendItemShopResponse. Two instances are equal
 * only when id, branchName and name all match.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.LanveMexRecommendItemShopResponse

data class LanveMexRecommendItemShopResponseImpl(
    override val id: Long,
    override val branchName: String,
    override val name: String
) : LanveMexRecommendItemShopResponse
