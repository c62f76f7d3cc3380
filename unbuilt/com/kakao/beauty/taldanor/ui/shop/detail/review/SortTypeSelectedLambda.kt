/*
 * Handles a picked review sort type: it tells the view model first, then redraws the header to
 * show the new selection.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.review

import app.review.ui.ReviewHeaderItem
import app.model2.ReviewSortType as ReviewSortType2

internal class SortTypeSelectedLambda(
    private val fragment: ShopReviewListFragment,
    private val reviewSortTypes: List<ReviewSortType2>
) : Function1<ReviewSortType2, Unit> {
    override fun invoke(item: ReviewSortType2) {
        fragment.viewModel.onSortTypeSelected(item)
        // The header becomes a single item, and its sort list is always the one given at
        // construction.
        fragment.reviewTitleAdapter.submitList(
            listOf(
                ReviewHeaderItem(
                    selectedSortType = item,
                    sortTypeList = reviewSortTypes
                )
            )
        )
    }
}
