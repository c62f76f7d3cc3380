/*
 * Loads numbered result pages for a keyword search through SearchShopsPageUseCase for Paging, with
 * the page number as key. Each load maps the use-case result to a page, an error or an invalid
 * result, and a successful load of the start page also reports its first item and total count to
 * the callback.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.source.designer

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.kakao.beauty.model.taldanor.SimpleLocation
import listeners.ItemCountCallback
import app.model2.DesignerSummary.DefaultSummary as DesignerSummary
import result.Result2
import search.SearchShopsPageUseCase

class KeywordSearchDesignerPagingSource(
        private val searchKeywordDesignerUseCase: SearchShopsPageUseCase,
        private val query: String,
        private val startPageIndex: Int,
        private val location: SimpleLocation?,
        private val initialLoadedCallback: ItemCountCallback<DesignerSummary>
) : PagingSource<Int, DesignerSummary>() {

    /**
     * The key to reload around the anchor: a neighbouring page with prevKey 2 gives 3, and one
     * with no prevKey but nextKey 2 gives 1. No anchor gives null.
     */
    override fun getRefreshKey(state: PagingState<Int, DesignerSummary>): Int? {
        return state.anchorPosition?.let {
            state.closestPageToPosition(it)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(it)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DesignerSummary> {
        // A null key ends as an error with an empty exception.
        return params.key?.let { key ->
            val isFirst = key == 1
            val searchResult = searchKeywordDesignerUseCase.searchShopsPage(query, key, params.loadSize, location)
            // This runs on every successful load of the start page, including reloads after a
            // refresh.
            if (key == startPageIndex && searchResult is Result2.Success) {
                initialLoadedCallback.accept(searchResult.value.items.firstOrNull(), searchResult.value.totalCount)
            }
            // prevKey stops only at page 1, so with startPageIndex 3 page 2 can still be
            // prepended. A null hasNext counts as no next page. Loading yields Invalid, which
            // makes the pager drop this source.
            when (searchResult) {
                is Result2.Success -> LoadResult.Page(
                        data = searchResult.value.items,
                        prevKey = if (isFirst) null else key - 1,
                        nextKey = if (searchResult.value.hasNext == true) key + 1 else null
                )
                is Result2.Failure -> LoadResult.Error(searchResult.exception)
                is Result2.Loading -> LoadResult.Invalid()
            }
        } ?: LoadResult.Error(java.lang.Exception())
    }
}
