/*
 * Holds one shop entry from a keyword search result as an immutable data class, overriding each
 * KeywordSearchShopResponse property with a concrete field and concrete nested response types.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.KeywordSearchShopResponse

/**
 * Benefit, award, closedDays and review may be null, while the other fields are non-null and must
 * have values at construction.
 */
data class KeywordSearchShopResponseImpl(
    override val benefit: KeywordSearchBenefitResponseImpl?,
    override val award: KeywordSearchAwardsResponseImpl?,
    override val businessHours: String,
    override val closedDays: String?,
    override val description: String,
    override val id: Long,
    override val name: String,
    override val newOpen: Boolean,
    override val review: KeywordSearchShopReviewResponseImpl?,
    override val thumbnailImageUrl: String
) : KeywordSearchShopResponse
