/*
 * Loads the reviews of one menu page by page for the Paging library, with integer page numbers as
 * keys. Each load asks the menu review use case for one page of the requested size, then turns a
 * Success, Failure or Loading result into a page, an error or an invalidation. The start page can
 * be nonzero, so paging can also run backward from it. When that start page loads successfully,
 * its first review and the total count go to the callback.
 */
package com.kakao.beauty.taldanor.ui.review.v2.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.kakao.beauty.model.taldanor.Review
import usecase.ShopMenuReviews
import app.review.model.ReviewLoadCallback
import result.Result2 as ApiResult

class MenuReviewPagingSource(
    private val getMenuReviewsUseCase: ShopMenuReviews,
    private val shopId: Long,
    private val menuId: Long,
    private val designerId: Long,
    private val sort: String?,
    private val photoReviewOnly: Boolean?,
    private val startPageIndex: Int,
    private val initialLoadedCallback: ReviewLoadCallback<Review>,
) : PagingSource<Int, Review>() {
    override fun getRefreshKey(state: PagingState<Int, Review>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val closestPage = state.closestPageToPosition(anchorPosition)
            // Recovers the anchor page's own key. A page with prevKey 2 gives 3, and when prevKey
            // is null, a nextKey of 4 also gives 3.
            closestPage?.prevKey?.plus(1) ?: closestPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Review> {
        // Without a key (a refresh with no anchor) the start page is loaded.
        val currentKey = params.key ?: startPageIndex
        val isInitialLoadKey = currentKey == 0
        val result = getMenuReviewsUseCase.fetchShopMenuReviews(
            shopId,
            menuId,
            designerId,
            sort,
            photoReviewOnly,
            currentKey,
            params.loadSize,
        )
        // Runs on every successful load whose key equals startPageIndex, including a refresh that
        // lands there, so the callback may fire more than once.
        if (currentKey == startPageIndex && result is ApiResult.Success) {
            val data = result.data
            val reviews = data.items
            val totalCount = data.totalCount

            initialLoadedCallback.onReviewsLoaded(reviews.firstOrNull(), totalCount)
        }
        return when (result) {
            is ApiResult.Success -> {
                LoadResult.Page(
                    data = result.data.items,
                    prevKey = if (isInitialLoadKey) null else currentKey - 1,
                    nextKey = if (result.data.hasNext == true) currentKey + 1 else null,
                )
            }

            is ApiResult.Failure -> {
                LoadResult.Error(result.exception)
            }

            is ApiResult.Loading -> {
                LoadResult.Invalid()
            }
        }
    }
}
