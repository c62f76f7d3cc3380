/*
 * Builds a paged flow of a menu's photo reviews with reviews by blocked authors removed.
 * createPhotoReviewFlow gets the flow of a Pager from createMenuPhotoReviewPager, starting at page
 * 0 with 60 items per page. It caches that flow in the caller's scope, then combines it with the
 * stream of blocked author ids. A new emission from either side refilters the latest page data.
 * The setCurrentPageIndex callback is handed to the pager unchanged.
 */
package com.kakao.beauty.taldanor.ui.review.v2.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.kakao.beauty.model.taldanor.PhotoReview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import resources2.Event
import usecase.ObserveReviewIds
import usecase.ShopMenuPhotoReviews

class DefaultMenuPhotoReviewViewModelDelegate(
    private val getMenuPhotoReviewsUseCase: ShopMenuPhotoReviews,
    private val getBlockedAuthorsUseCase: ObserveReviewIds
) : MenuPhotoReviewFlowFactory {

    private val mutablePageIndex = MutableLiveData<Event<Int>>()
    private val _pageIndex: LiveData<Event<Int>> = mutablePageIndex

    private val mutableTotalCount = MutableLiveData<Event<Int>>()
    private val _totalCount: LiveData<Event<Int>> = mutableTotalCount

    /**
     * Returns only the Flow of the Pager built by createMenuPhotoReviewPager, forwarding every
     * argument in order.
     */
    private fun createPagingFlow(
        startPage: Int, pageSize: Int, shopId: Long, menuId: Long, sort: String?,
        setCurrentPageIndex: (Int) -> Unit
    ): Flow<PagingData<PhotoReview>> {

        return createMenuPhotoReviewPager(
            getMenuPhotoReviewsUseCase,
            startPage,
            pageSize,
            shopId,
            menuId,
            sort,
            setCurrentPageIndex
        ).flow
    }

    override suspend fun createPhotoReviewFlow(
        shopId: Long, menuId: Long, sort: String?, coroutineScope: CoroutineScope,
        setCurrentPageIndex: (Int) -> Unit
    ): Flow<PagingData<PhotoReview>> {
        // cachedIn comes before combine, so loaded pages stay cached in coroutineScope. A change
        // in the blocked id list then reruns only the filter on that cached data, without loading
        // the pages again.
        return createPagingFlow(startPage = 0, pageSize = 60, shopId, menuId, sort, setCurrentPageIndex)
            .cachedIn(coroutineScope)
            .combine(getBlockedAuthorsUseCase.observeReviewIds()) { pagedData, blockedAuthorIds ->
                // Drop reviews written by blocked authors.
                pagedData.filter { review -> blockedAuthorIds.none { it == review.serviceUserId } }
            }
    }

}
