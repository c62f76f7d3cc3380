/*
 * Loads esthetic shop search results for Paging, one page number at a time. Each load calls the
 * use case with the page key and load size. It reports the starting page's first item and total
 * count to the callback, then maps the use case result to a Paging load result.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.source.shop

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.kakao.beauty.model.taldanor.SimpleLocation
import listeners.ItemCountCallback
import app.model2.Around.DefaultAround
import result.Result2
import search.SearchDesignersPageUseCase

class KeywordSearchEstheticshopPagingSource(
    private val searchKeywordEstheticshopUseCase: SearchDesignersPageUseCase,
    private val query: String,
    private val startPageIndex: Int,
    private val location: SimpleLocation?,
    private val initialLoadedCallback: ItemCountCallback<DefaultAround>
) : PagingSource<Int, DefaultAround>() {
    /**
     * Finds the page nearest the anchor and recovers that page's own key: prevKey 2 gives 3, or on
     * page 1 nextKey 2 gives 1.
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
        // Only page 1 gets a null prevKey; with startPageIndex 3, the first load has prevKey 2, so
        // Paging can load backwards.
        val isFirstPage = (currentPage == 1)

        val result = searchKeywordEstheticshopUseCase(query, currentPage, params.loadSize, location)
        // Reports the first item and the total count once the starting page has loaded
        if (currentPage == startPageIndex && result is Result2.Success)
            // Fires on every successful load of the start page, including a refresh that lands on
            // it.
            initialLoadedCallback.accept(result.data.items.firstOrNull(), result.data.totalCount)

        // hasNext is compared with true, so a null hasNext ends paging. Loading maps to Invalid,
        // which makes Paging invalidate this source.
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
