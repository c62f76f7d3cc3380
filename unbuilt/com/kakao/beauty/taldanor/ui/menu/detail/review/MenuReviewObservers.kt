/*
 * Starts three independent collectors in the given scope. Filters and paging data go to the
 * fragment's adapters, and load results go back to the view model.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.review

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun CoroutineScope.observeMenuReviews(fragment: MenuReviewFragment) {
    launch { fragment.collectReviewFilters() }
    launch { fragment.collectReviewPagingData() }
    launch { fragment.collectReviewLoadResults() }
}

private suspend fun MenuReviewFragment.collectReviewFilters() {
    viewModel.reviewFilters.collect(ReviewFilterCollector(this))
}

private suspend fun MenuReviewFragment.collectReviewPagingData() {
    viewModel.reviewPagingData.collect(PagingDataCollector(this))
}

private suspend fun MenuReviewFragment.collectReviewLoadResults() {
    // The sort type is read anew for each result. A still-suspended submission is cancelled when a
    // newer result arrives.
    viewModel.reviewLoadResults.collectLatest { result ->
        viewModel.submitReviewLoadResult(
            result = result,
            sortType = reviewSortType,
        )
    }
}
