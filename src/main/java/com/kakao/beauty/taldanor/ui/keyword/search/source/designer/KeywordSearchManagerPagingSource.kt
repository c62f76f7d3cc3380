/*
 * Pages keyword search results from SearchShopsPageAltUseCase, keyed by page number. A successful
 * start-page load also hands its first item and total count to the callback before the result is
 * converted to a Paging page, error or invalid result.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.source.designer

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.kakao.beauty.model.taldanor.SimpleLocation
import listeners.ItemCountCallback
import app.model2.DesignerSummary.DefaultSummary as DesignerSummary
import result.Result2
import search.SearchShopsPageAltUseCase

class KeywordSearchManagerPagingSource(
        private val searchKeywordManagerUseCase: SearchShopsPageAltUseCase,
        private val query: String,
        private val startPageIndex: Int,
        private val location: SimpleLocation?,
        private val initialLoadedCallback: ItemCountCallback<DesignerSummary>
) : PagingSource<Int, DesignerSummary>() {

    /**
     * A neighbour with prevKey 4 gives refresh key 5, and one with only nextKey 2 gives 1. No
     * anchor gives null.
     */
    override fun getRefreshKey(state: PagingState<Int, DesignerSummary>): Int? {
        return state.anchorPosition?.let {
            state.closestPageToPosition(it)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(it)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DesignerSummary> {
        // A load without a key returns an error holding an empty exception.
        return params.key?.let { key ->
            val isFirst = key == 1
            val searchResult = searchKeywordManagerUseCase.searchShopsPageAlt(query, key, params.loadSize, location)
            // The callback fires each time the start page loads successfully, not only on the
            // first load.
            if (key == startPageIndex && searchResult is Result2.Success) {
                initialLoadedCallback.accept(searchResult.value.items.firstOrNull(), searchResult.value.totalCount)
            }
            // Only key 1 has no previous page, so a search started at page 3 can still prepend
            // page 2. hasNext must be exactly true to allow another page. Loading returns Invalid,
            // which makes the pager replace this source.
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
