/*
 * Supplies a paged flow of a shop's photo reviews that leaves out reviews by blocked authors.
 * createPagingDataFlow builds the pager from the photo review use case. loadShopPhotoReviews sets
 * the start page and page size, caches the paging stream in the caller's scope, then joins it with
 * the observed blocked-author ids and filters each emission.
 */
package com.kakao.beauty.taldanor.ui.review.v2.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter

import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory

import usecase.ObserveReviewIds
import usecase.ShopPhotoReviews

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import resources2.Event

class DefaultShopPhotoReviewViewModelDelegate(
    private val getShopPhotoReviewsUseCase: ShopPhotoReviews,
    private val getBlockedAuthorsUseCase: ObserveReviewIds
) : ShopPhotoReviewFlowProvider {

    private val mutablePageInfo = MutableLiveData<Event<Pair<Int, Int>>>()
    private val pageInfo: LiveData<Event<Pair<Int, Int>>> = mutablePageInfo

    private val mutableCurrentPageIndex = MutableLiveData<Event<Int>>()
    private val currentPageIndex: LiveData<Event<Int>> = mutableCurrentPageIndex

    /**
     * Passes its arguments straight to createShopPhotoReviewPager and returns that pager's flow;
     * setCurrentPageIndex is handed over for the pager to call and is not invoked here.
     */
    private fun createPagingDataFlow(
        startPage: Int,
        pageSize: Int,
        shopId: Long,
        sort: String?,
        category: ProductCategory?,
        setCurrentPageIndex: (Int) -> Unit
    ): Flow<PagingData<PhotoReview>> {

        val createPager = createShopPhotoReviewPager(
            getShopPhotoReviewsUseCase,
            startPage,
            pageSize,
            shopId,
            sort,
            category,
            setCurrentPageIndex
        )

        return createPager.flow
    }

    /**
     * Always starts at page 0 with 60 items per page. Because cachedIn runs before combine, a new
     * blocked-id list re-filters pages that are already loaded in coroutineScope. combine emits
     * nothing until the blocked-id flow has emitted once, and an empty id list keeps every review.
     */
    override suspend fun loadShopPhotoReviews(
        shopId: Long,
        sort: String?,
        category: ProductCategory?,
        coroutineScope: CoroutineScope,
        setCurrentPageIndex: (Int) -> Unit
    ) = createPagingDataFlow(
        0,
        60,
        shopId,
        sort,
        category,
        setCurrentPageIndex
    ).cachedIn(
        coroutineScope
    ).combine(
        getBlockedAuthorsUseCase.observeReviewIds()
    ) { data, blockedAuthorIds ->
        // Hide reviews written by blocked authors.
        data.filter { review ->
            blockedAuthorIds.none { it == review.serviceUserId }
        }
    }
}
