/*
 * Holds one shop's summary for a banner (branch, id, image URL, name, review count and review
 * point) behind the ShopInBannerResponse interface.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ShopInBannerResponse

data class ShopInBannerResponseImpl(
    override val branchName: String,
    override val id: Long,
    override val imageUrl: String,
    override val name: String,
    override val reviewCount: Int,
    override val reviewPoint: Float
) : ShopInBannerResponse
