/*
 * Loads a shop's reviews as integer-keyed pages for the Paging library, narrowed by designer,
 * photo-only flag and category. Each load fetches one page through the use case. When the key
 * equals startPageIndex and the fetch succeeds, the first review and the total count go to the
 * callback. The result then becomes a page, an error or an invalidation.
 */
package com.kakao.beauty.taldanor.ui.review.v2.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Review
import usecase.DesignerShopReviews
import app.review.model.ReviewLoadCallback
import result.Result2 as ApiResult

class ShopReviewPagingSource(
    private val getShopReviewsUseCase: DesignerShopReviews,
    private val shopId: Long,
    private val designerId: Long,
    private val sort: String?,
    private val photoReviewOnly: Boolean?,
    private val category: ProductCategory?,
    private val startPageIndex: Int,
    private val initialLoadedCallback: ReviewLoadCallback<Review>,
) : PagingSource<Int, Review>() {
    override fun getRefreshKey(state: PagingState<Int, Review>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val closestPage = state.closestPageToPosition(anchorPosition)
            closestPage?.prevKey?.plus(1) ?: closestPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Review> {
        // With no key, loading begins at startPageIndex. prevKey is null only at page 0, so a
        // start of 3 leaves pages 2, 1 and 0 reachable by scrolling back.
        val currentKey = params.key ?: startPageIndex
        val isInitialLoadKey = currentKey == 0
        val result =
            getShopReviewsUseCase.fetchDesignerShopReviews(
                shopId,
                sort,
                photoReviewOnly,
                currentKey,
                params.loadSize,
                designerId,
                category,
            )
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
                // A Loading result carries no data, so this source is marked invalid, and Paging
                // then requests a new source.
                LoadResult.Invalid()
            }
        }
    }
}
