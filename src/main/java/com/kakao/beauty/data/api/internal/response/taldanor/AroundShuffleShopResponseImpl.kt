package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundShuffleShopResponse

/**
 * Unlike DorlaVelAdResponseImpl, every field is non-null, so description and review cannot be
 * omitted.
 */
internal data class AroundShuffleShopResponseImpl(
    override val id: Long,
    override val name: String,
    override val description: String,
    override val thumbnailImageUrl: String,
    override val review: AroundReviewResponseImpl
) : AroundShuffleShopResponse
