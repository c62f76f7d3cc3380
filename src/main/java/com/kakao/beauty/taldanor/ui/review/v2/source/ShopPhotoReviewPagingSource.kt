/*
 * Pages through a shop's photo reviews for the Paging library, with optional sort and category and
 * integer page keys that start at 0. Each load fetches one page through the use case and reports
 * its key to setCurrentPageIndex. It then turns the result into a page, an error or an
 * invalidation.
 */
package com.kakao.beauty.taldanor.ui.review.v2.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import usecase.ShopPhotoReviews
import result.Result2 as ApiResult

class ShopPhotoReviewPagingSource(
    private val getShopPhotoReviewsUseCase: ShopPhotoReviews,
    private val shopId: Long,
    private val sort: String?,
    private val category: ProductCategory?,
    private val setCurrentPageIndex: (Int) -> Unit,
) : PagingSource<Int, PhotoReview>() {
    override fun getRefreshKey(state: PagingState<Int, PhotoReview>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val closestPage = state.closestPageToPosition(anchorPosition)
            closestPage?.prevKey?.plus(1) ?: closestPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PhotoReview> {
        // A load with no key (a refresh with no anchor) loads page 0.
        val currentKey = params.key ?: 0
        val isInitialLoadKey = currentKey == 0
        val result =
            getShopPhotoReviewsUseCase.fetchShopPhotoReviews(
                shopId,
                sort,
                currentKey,
                params.loadSize,
                category,
            )
        // Called before the result is checked, so the index is reported even when the fetch fails
        // or returns Loading.
        setCurrentPageIndex(currentKey)

        return when (result) {
            is ApiResult.Success -> {
                // Page 0 has no previous page. nextKey is null unless hasNext is true, so a null
                // hasNext ends paging just as false does.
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
