package com.kakao.beauty.taldanor.ui.keyword.search.source.shop

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.kakao.beauty.model.taldanor.SimpleLocation
import listeners.ItemCountCallback
import app.model2.Around.DefaultAround
import result.Result2
import search.SearchDesignersPageAltUseCase

/**
 * Pages taldanor search results by page number. Its keys, callback and result mapping match the
 * esthetic shop source.
 */
class KeywordSearchTaldanorPagingSource(
    private val searchKeywordTaldanorUseCase: SearchDesignersPageAltUseCase,
    private val query: String,
    private val startPageIndex: Int,
    private val location: SimpleLocation?,
    private val initialLoadedCallback: ItemCountCallback<DefaultAround>
) : PagingSource<Int, DefaultAround>() {
    /**
     * Example: nearest page with prevKey 4 gives 5. Without prevKey, nextKey 6 gives 5. With no
     * anchor position the result is null.
     */
    override fun getRefreshKey(state: PagingState<Int, DefaultAround>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DefaultAround> {
        // A load with no key starts from the start page.
        val currentPage = params.key ?: startPageIndex
        val isFirstPage = (currentPage == 1)

        val result = searchKeywordTaldanorUseCase(query, currentPage, params.loadSize, location)
        // Reports the first item and the total count once the starting page has loaded
        if (result is Result2.Success && (currentPage == startPageIndex))
            initialLoadedCallback.accept(result.data.items.firstOrNull(), result.data.totalCount)

        // Paging stops when hasNext is false or null. A Loading result invalidates the source.
        return when (result) {
            is Result2.Success -> LoadResult.Page(
                data = result.data.items,
                prevKey = if (isFirstPage) null else currentPage - 1,
                nextKey = if (result.data.hasNext == true) currentPage + 1 else null
            )
            is Result2.Failure -> LoadResult.Error(result.exception)
            is Result2.Loading -> LoadResult.Invalid()
        }
    }
}
