package com.kakao.beauty.taldanor.ui.menu.detail.review

import kotlinx.coroutines.flow.FlowCollector
import app.review.ui.LoadingReviewItem
import app.review.ui.ReviewFilterItem

internal class ReviewFilterCollector(
    private val fragment: MenuReviewFragment,
) : FlowCollector<ReviewFilterItem> {
    override suspend fun emit(value: ReviewFilterItem) {
        fragment.bindReviewFilters(value)
    }
}

private suspend fun MenuReviewFragment.bindReviewFilters(item: ReviewFilterItem) {
    // Keeps the photo review filter state of the item currently shown.
    val currentList = reviewFilterAdapter.currentList
    // An empty adapter list yields false, so the first filter starts with the photo filter off.
    val isPhotoReviewFilter =
        if (currentList.isNotEmpty()) {
            currentList.last().isPhotoReviewFilter
        } else {
            false
        }
    // Only the photo flag carries over; every other field comes from the new item.
    val newItem = item.copy(isPhotoReviewFilter = isPhotoReviewFilter)
    reviewFilterAdapter.submitList(listOf(newItem))

    // The empty message is shown only when the review count is zero.
    val hasReviews = item.designer.count.toInt() > 0
    val articles = if (hasReviews) emptyList() else listOf(LoadingReviewItem)
    reviewEmptyMessageAdapter.submitList(articles)

    // Binds the merged item rather than the raw one, so the layout matches the adapter.
    viewDataBinding.setFilter(newItem)
    viewDataBinding.executePendingBindings()
}
