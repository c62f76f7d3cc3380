/*
 * Declares what a designer review screen's view model delegates to. It exposes paged reviews as a
 * StateFlow, load results as a SharedFlow, and LiveData streams wrapped in Event for updated
 * reviews, sort changes, menu selection, loading state, clicks, detail and sort header items.
 * Because it extends ReviewEventListener, an implementer also receives review UI events.
 */
package com.kakao.beauty.taldanor.ui.review.v2.designer

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Review
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import resources2.Event
import app.review.ui.ReviewEventListener
import app.model2.ReviewSortType as ReviewSortType2
import app.review.ui.ReviewHeaderItem
import app.review.model.ReviewLoadResult

interface DesignerReviewViewModelDelegate : ReviewEventListener {

    val pagedReviews: StateFlow<PagingData<Review>>

    val reviewState: SharedFlow<ReviewLoadResult<Review>>

    val reviewUpdated: LiveData<Event<Review>>

    val reviewSortChange: LiveData<Event<ReviewSortType2>>

    val menuIdSelection: LiveData<Event<Long>>

    val loadingState: LiveData<Event<Boolean>>

    val reviewWithIndex: LiveData<Event<Pair<Review, Int>>>

    val reviewDetail: LiveData<Event<Review>>

    val reviewClick: LiveData<Event<Review>>

    val reviewSortTypes: LiveData<Event<ReviewHeaderItem>>

    /**
     * The caller's CoroutineScope is passed in, so paging work started here can run in that scope.
     * productCategory and sort may be null.
     */
    suspend fun loadDesignerReviewsInternal(
        shopId: Long,
        designerId: Long,
        productCategory: ProductCategory?,
        sort: String?,
        photoReviewOnly: Boolean,
        coroutineScope: CoroutineScope
    )

    suspend fun loadReviewSortTypes()
}
