/*
 * Carries the rating block data: total point, review count and category summaries.
 */
package app.review.ui2

import app.model2.ReviewSummary

data class ShopReviewSummaryInfoItem(
        val reviewTotalPoint: Float,
        val reviewCount: Int,
        val reviewSummaryList: List<ReviewSummary>
)
