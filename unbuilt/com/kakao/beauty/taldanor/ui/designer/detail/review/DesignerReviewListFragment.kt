package com.kakao.beauty.taldanor.ui.designer.detail.review

import androidx.fragment.app.Fragment
import androidx.paging.PagingData
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailAction
import com.kakao.beauty.taldanor.ui.designer.detail.StringIds
import com.kakao.beauty.taldanor.ui.designer.detail.common.DesignerContentsEmptyMessageItem
import com.kakao.beauty.model.taldanor.Review
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import reviewmodel.ReviewSortType
import app.review.ui.ReviewHeaderItem

class DesignerReviewListFragment : Fragment() {

    private fun CoroutineScope.observeDesignerReviews() {
        // Each flow gets its own coroutine because collect suspends until its flow completes,
        // which would block the collectors after it.
        launch {
            viewModel.reviewSearchResults.collect(EmptyReviewCollector(this@DesignerReviewListFragment))
        }
        launch {
            viewModel.reviewPagingData.collect(PagingDataCollector(this@DesignerReviewListFragment))
        }
        launch {
            // collectLatest cancels an unfinished onReviewLoadResult call when a newer load result
            // arrives, so only the latest result is fully handled.
            viewModel.reviewLoadResults.collectLatest { viewModel.onReviewLoadResult(it) }
        }
    }

    private class PagingDataCollector(private val fragment: DesignerReviewListFragment) : FlowCollector<PagingData<Review>> {
        override suspend fun emit(value: PagingData<Review>) {
            // The lifecycle overload ties submission to the view lifecycle, not the fragment's, so
            // paging stops when the view is destroyed.
            fragment.apply { reviewsAdapter.submitData(viewLifecycleOwner.lifecycle, value) }
        }
    }

    // Shows the empty-review message only while there are no reviews.
    private class EmptyReviewCollector(private val fragment: DesignerReviewListFragment) : FlowCollector<ReviewSearchResult> {
        override suspend fun emit(value: ReviewSearchResult) {
            // A totalCount of zero or below shows the message.
            fragment.reviewEmptyMessageAdapter.submitList(
                if (value.totalCount > 0) emptyList() else listOf(
                    DesignerContentsEmptyMessageItem(
                        fragment.getString(StringIds.messageEmptyReview)
                    )
                )
            )
        }
    }

    private class NavigationItemHandler(
        private val fragment: DesignerReviewListFragment,
        private val action: DesignerDetailAction.ReviewDetailAction
    ) : (String) -> Unit {
        override fun invoke(item: String) {
            fragment.forwardReviewMoreAction(item, action.review)
        }
    }

    private class SortTypeHandler(
        private val fragment: DesignerReviewListFragment,
        private val reviewSortTypes: List<ReviewSortType>
    ) : (ReviewSortType) -> Unit {
        override fun invoke(sortType: ReviewSortType) {
            // The view model is told first, then the header is rebuilt so it marks the chosen sort
            // type.
            fragment.viewModel.onSortTypeSelected(sortType)
            fragment.reviewTitleAdapter.submitList(listOf(ReviewHeaderItem(sortType, reviewSortTypes)))
        }
    }

}
