/*
 * Applies a chosen sort type by telling the view model first. It then replaces the header list
 * with a single item that marks the type as selected among the given options.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.review

import app.model2.ReviewSortType as ReviewSortType2
import app.review.ui.ReviewHeaderItem

internal class ReviewSortTypeAction(
    private val fragment: MenuReviewFragment,
    private val reviewSortTypes: List<ReviewSortType2>,
) : (ReviewSortType2) -> Unit {
    override fun invoke(item: ReviewSortType2) {
        fragment.viewModel.selectReviewSortType(item)
        fragment.reviewTitleAdapter.submitList(
            listOf(
                ReviewHeaderItem(
                    selectedType = item,
                    reviewSortTypes = reviewSortTypes,
                ),
            ),
        )
    }
}
