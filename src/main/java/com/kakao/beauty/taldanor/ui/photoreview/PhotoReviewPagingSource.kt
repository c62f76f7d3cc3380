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
     * The refresh key is the anchor page's own index, derived from its prevKey: prevKey 2 gives 3.
     * Only the first page, 0, has no prevKey; its nextKey counts the pages its load spanned.
     */
    override fun getRefreshKey(state: PagingState<Int, PhotoReview>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: 0
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PhotoReview> {
        val page = params.key ?: 0
        val isFirstPage = page == 0

        return when (val ret = getPhotoReviewsUseCase(page, params.loadSize)) {
            is Result.Success -> {
                val data = ret.data
                // Page 0 has no previous key; paging forward stops once hasNext is false. A first
                // load spans several pages of the pager's size, so the next key follows them.
                LoadResult.Page(
                        data = data.items,
                        prevKey = if (isFirstPage) null else page - 1,
                        nextKey = if (data.hasNext) page + params.loadSize / PHOTO_REVIEW_PAGE_SIZE else null
                )
            }
            is Result.Failure -> LoadResult.Error(ret.exception)
            is Result.Loading -> LoadResult.Invalid()
        }
    }
}
