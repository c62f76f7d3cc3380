/*
 * Defines the menu review delegate contract and the Pager it loads from. createMenuReviewPager has
 * the same paging config as the photo review pager, but it also hands startPage and a
 * ReviewLoadCallback to each MenuReviewPagingSource. The interface adds paged and load-result
 * streams, event LiveData and two suspend loaders on top of ReviewEventListener.
 */
package com.kakao.beauty.taldanor.ui.review.v2.menu

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.kakao.beauty.taldanor.ui.review.v2.source.MenuReviewPagingSource
import com.kakao.beauty.model.taldanor.Review
import app.review.model.ReviewLoadCallback
import usecase.ShopMenuReviews
import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import app.model2.ReviewSortType as ReviewSortType2
import app.review.model.ReviewLoadResult
import app.review.ui.ReviewEventListener
import app.review.ui.ReviewFilterItem
import app.review.ui.ReviewHeaderItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import resources2.Event

/**
 * Every source the factory creates gets the same initialLoadedCallback object and startPage, so
 * sources rebuilt after invalidation receive the same arguments as the first one.
 */
fun createMenuReviewPager(
    getMenuReviewsUseCase: ShopMenuReviews,
    startPage: Int,
    pageSize: Int,
    shopId: Long,
    menuId: Long,
    designerId: Long,
    sort: String?,
    photoReviewOnly: Boolean?,
    initialLoadedCallback: ReviewLoadCallback<Review>
): Pager<Int, Review> {
    return Pager(
        config = PagingConfig(
            pageSize = pageSize,
            enablePlaceholders = true,
            initialLoadSize = pageSize
        ),
        initialKey = startPage,
        pagingSourceFactory = {
            MenuReviewPagingSource(
                getMenuReviewsUseCase,
                shopId,
                menuId,
                designerId,
                sort,
                photoReviewOnly,
                startPage,
                initialLoadedCallback
            )
        }
    )
}

interface MenuReviewViewModelDelegate : ReviewEventListener {

    val reviewItems: Flow<ReviewLoadResult<Review>>

    val filterToggleEvent: LiveData<Event<Boolean>>

    val reviewClickEvent: LiveData<Event<Review>>

    val deletedReviewId: LiveData<Event<Long>>

    val reviewShareEvent: LiveData<Event<Review>>

    val navigationEvent: LiveData<Event<ReviewHeaderItem>>

    val selectedReviewWithIndex: LiveData<Event<Pair<Review, Int>>>

    val reviewEditEvent: LiveData<Event<Review>>

    val reviewLikeEvent: LiveData<Event<Long>>

    val dialogEvent: LiveData<Event<ReviewFilterItem.FilteredDesigner>>

    val reportedReviewId: LiveData<Event<Long>>

    val authorEvent: LiveData<Event<ReviewSortType2>>

    val pagedReviews: StateFlow<PagingData<Review>>

    /**
     * DefaultMenuReviewViewModelDelegate suspends here while collecting, publishing into
     * pagedReviews, so callers run it in its own coroutine. Its pages are cached in
     * coroutineScope.
     */
    suspend fun loadMenuReviews(
        shopId: Long,
        menuId: Long,
        designerId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        coroutineScope: CoroutineScope
    )

    /**
     * In DefaultMenuReviewViewModelDelegate this fetches the sort summary list and posts a header
     * on navigationEvent. It does not touch pagedReviews.
     */
    suspend fun refreshReviews()
}
