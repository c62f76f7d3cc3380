package com.kakao.beauty.taldanor.ui.review.v2.designer

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Review
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.m_2
import kotlinx.coroutines.flow.s_2
import resources2.Event
import app.review.ui.ReviewEventListener
import app.model2.ReviewSortType as ReviewSortType2
import app.review.ui.ReviewHeaderItem
import app.review.model.ReviewLoadResult

/**
 * Extends ReviewEventListener, so one object both exposes review state and receives review events
 * from the screen.
 */
interface DesignerReviewViewModelDelegate : ReviewEventListener {

    val pagedReviews: s_2<PagingData<Review>>

    fun getReviewUiState(): m_2<ReviewLoadResult<Review>>

    fun getReviewUpdate(): LiveData<Event<Review>>

    fun getSelectedDesigner(): LiveData<Event<ReviewSortType2>>

    fun getDesignerIdEvent(): LiveData<Event<Long>>

    fun getLoadingState(): LiveData<Event<Boolean>>

    fun getReviewComment(): LiveData<Event<Pair<Review, Int>>>

    fun getReviewDetail(): LiveData<Event<Review>>

    fun getReviewClick(): LiveData<Event<Review>>

    fun getDesignerClicks(): LiveData<Event<ReviewHeaderItem>>

    /**
     * Shop, designer, category, sort and photo-only filter are all passed on each call rather than
     * held by the delegate.
     */
    suspend fun loadDesignerReviews(
        shopId: Long,
        designerId: Long,
        productCategory: ProductCategory?,
        sort: String?,
        photoReviewOnly: Boolean,
        coroutineScope: CoroutineScope
    )

    suspend fun refreshReviews()
}
