package com.kakao.beauty.taldanor.ui.photoreview

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.kakao.beauty.model.taldanor.PhotoReview
import result.PagedResult
import result.Result2 as Result

class PhotoReviewPagingSource(
        private val getPhotoReviewsUseCase: suspend (pageIndex: Int, pageSize: Int) -> Result<PagedResult<PhotoReview>>
) : PagingSource<Int, PhotoReview>() {

    /**
     * The refresh key is the anchor page's own index, derived from a neighbour: prevKey 2 gives 3,
     * otherwise nextKey 4 gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, PhotoReview>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PhotoReview> {
        val page = params.key ?: 0
        val isFirstPage = page == 0

        return when (val ret = getPhotoReviewsUseCase(page, params.loadSize)) {
            is Result.Success -> {
                val data = ret.data
                // Page 0 has no previous key; paging forward stops once hasNext is false.
                LoadResult.Page(
                        data = data.items,
                        prevKey = if (isFirstPage) null else page - 1,
                        nextKey = if (data.hasNext) page + 1 else null
                )
            }
            is Result.Failure -> LoadResult.Error(ret.exception)
            is Result.Loading -> LoadResult.Invalid()
        }
    }
}
