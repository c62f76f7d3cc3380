/*
 * Carries a shop's review summary, with a nullable average rating and a nullable count.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.KeywordSearchShopReviewResponse

data class KeywordSearchShopReviewResponseImpl(
    override val average: Float?,
    override val count: Int?
) : KeywordSearchShopReviewResponse
