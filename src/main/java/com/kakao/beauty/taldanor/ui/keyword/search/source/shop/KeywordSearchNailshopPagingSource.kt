/*
 * Loads nail shop keyword search results one page per call through the search use case, with page
 * numbers as keys. Each success becomes a Page whose keys are the neighbouring page numbers. When
 * the start page loads, its first item and total count also go to the callback.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.source.shop

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.kakao.beauty.model.taldanor.SimpleLocation
import result.Result2
import listeners.ItemCountCallback
import app.model2.Around.DefaultAround
import search.SearchDesignerPagesUseCase

class KeywordSearchNailshopPagingSource(
    private val searchKeywordNailshopUseCase: SearchDesignerPagesUseCase,
    private val query: String,
    private val startPageIndex: Int,
    private val location: SimpleLocation?,
    private val initialLoadedCallback: ItemCountCallback<DefaultAround>
) : PagingSource<Int, DefaultAround>() {
    /**
     * Rebuilds the key of the page nearest the anchor: a prevKey of 2 gives 3, and if prevKey is
     * null a nextKey of 4 also gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, DefaultAround>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DefaultAround> {
        // The pagers here always set initialKey, so only a null key from getRefreshKey reaches
        // this; it starts from the start page.
        val pageIndex = params.key ?: startPageIndex
        // This is compared with 1, not with the start page, so starting at page 3 still gives a
        // prevKey of 2.
        val firstPage = pageIndex == 1
        return when (
            val result = searchKeywordNailshopUseCase.searchDesignerPages(query, pageIndex, params.loadSize, location)
        ) {
            is Result2.Success -> {
                // This runs on every successful load of the start page, so it runs again when a
                // refresh lands there.
                if (pageIndex == startPageIndex) {
                    initialLoadedCallback.accept(result.data.items.firstOrNull(), result.data.totalCount)
                }

                val data = result.data
                LoadResult.Page(
                    data.items,
                    if (firstPage) null else pageIndex - 1,
                    if (data.hasNext == true) pageIndex + 1 else null
                )
            }
            is Result2.Failure -> LoadResult.Error(result.error)
            is Result2.Loading -> LoadResult.Invalid()
        }
    }
}
