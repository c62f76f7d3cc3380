/*
 * Holds one styler entry from a keyword search result, implementing KeywordSearchStylerResponse
 * with concrete nested response types for benefit, award and review.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.KeywordSearchStylerResponse

/**
 * Each styler has a non-null shopId and shopName tying it to a shop; benefit, award, careerYears,
 * closedDays and review may be null.
 */
internal data class KeywordSearchStylerResponseImpl(
    override val benefit: KeywordSearchBenefitResponseImpl?,
    override val award: KeywordSearchAwardsResponseImpl?,
    override val businessHours: String,
    override val careerYears: Int?,
    override val closedDays: String?,
    override val displayLevel: String,
    override val id: Long,
    override val name: String,
    override val review: KeywordSearchStylerReviewResponseImpl?,
    override val shopId: Long,
    override val shopName: String,
    override val thumbnailImageUrl: String
) : KeywordSearchStylerResponse
