/*
 * Builds a paged stream of a designer's photo reviews for a shop and hides reviews whose id is in
 * an observed blocked list. getPhotoReviewPages builds a pager through createPhotoReviewPager,
 * caches its pages in the caller's scope, then combines them with the latest blocked ids so every
 * emission is filtered again. The caller's page-index setter is passed to the pager as its load
 * callback.
 */
package com.kakao.beauty.taldanor.ui.review.v2.designer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import usecase.ObserveReviewIds
import usecase.ShopDesignerPhotoReviews
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import resources2.Event

class DefaultDesignerPhotoReviewViewModelDelegate(
    private val getDesignerPhotoReviewsUseCase: ShopDesignerPhotoReviews,
    private val getBlockedAuthorsUseCase: ObserveReviewIds
):  DesignerPhotoReviewLoader {

    private val _pageIndex = MutableLiveData<Event<Pair<Int, Int>>>()
    private val pageIndex: LiveData<Event<Pair<Int, Int>>> = _pageIndex

    private val _loadedCount = MutableLiveData<Event<Int>>()
    private val loadedCount : LiveData<Event<Int>> = _loadedCount

    /**
     * onLoad goes to the pager unchanged, so when it is called depends on createPhotoReviewPager.
     */
    private fun createPagingFlow(
        page: Int,
        perPage: Int,
        shopId: Long,
        designerId: Long,
        sort: String?,
        category: ProductCategory?,
        onLoad: (Int) -> Unit
    ): Flow<PagingData<PhotoReview>> =
        createPhotoReviewPager(
            getDesignerPhotoReviewsUseCase,
            page, perPage, shopId, designerId, sort, category, onLoad
        ).flow

    /**
     * Loading starts at page 0 with 60 per page. Caching comes before combine, so new blocked ids
     * filter the pages already loaded again instead of reloading them; blocks [7] drops the review
     * with id 7.
     */
    override suspend fun getPhotoReviewPages(
        shopId: Long,
        designerId: Long,
        sort: String?,
        category: ProductCategory?,
        coroutineScope: CoroutineScope,
        setCurrentPageIndex: (Int) -> Unit
    ): Flow<PagingData<PhotoReview>> =
        createPagingFlow(0, 60, shopId, designerId, sort, category, setCurrentPageIndex)
            .cachedIn(coroutineScope)
            // Drop reviews whose id appears in the blocked list
            .combine(getBlockedAuthorsUseCase.observeReviewIds()) { data, blocks ->
                data.filter { blocks.none { block -> block == it.id } }
            }
}
