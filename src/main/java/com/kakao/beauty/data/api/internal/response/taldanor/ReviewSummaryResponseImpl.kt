/*
 * Carries one review category's code and display name, its average point as a Float and its total
 * review count.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ReviewSummaryResponse

data class ReviewSummaryResponseImpl(
    override val category: String,
    override val categoryName: String,
    override val averagePoint: Float,
    override val totalCount: Int,
) : ReviewSummaryResponse
