/*
 * Feeds each PagingData emitted by the view model into the fragment's review paging adapter.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.review

import androidx.paging.PagingData
import com.kakao.beauty.model.taldanor.Review
import kotlinx.coroutines.flow.FlowCollector

internal class PagingDataCollector(
    private val fragment: MenuReviewFragment,
) : FlowCollector<PagingData<Review>> {
    override suspend fun emit(value: PagingData<Review>) {
        fragment.submitReviewPagingData(value)
    }
}

private suspend fun MenuReviewFragment.submitReviewPagingData(data: PagingData<Review>) {
    // Passing the view lifecycle ties the adapter's work on this data to the fragment's view, not
    // to the fragment itself.
    reviewPagingDataAdapter.submitData(viewLifecycleOwner.lifecycle, data)
}
