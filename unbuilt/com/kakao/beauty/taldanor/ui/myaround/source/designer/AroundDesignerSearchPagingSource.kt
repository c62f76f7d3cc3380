/*
 * Serves designer search results to the Paging library one page at a time. Each load reads the
 * current search criteria from the filters, passes them with the page index and size to the search
 * use case, and turns its result into a page, an error or an invalid state. The first successful
 * page is also reported through the loaded callback.
 */
package com.kakao.beauty.taldanor.ui.myaround.source.designer

import androidx.paging.PagingSource
import androidx.paging.PagingState
import callback.LoadedCallback
import result.Result2 as Result
import designer.DesignerData.DesignerItem
import kotlin.collections.p_2
import usecase.SearchAroundDesignerUseCase

/**
 * 검색 디자이너 PagingSource
 */
class AroundDesignerSearchPagingSource(
    private val searchAroundDesignerUseCase: SearchAroundDesignerUseCase,
    private val filters: AroundDesignerSearchFilters,
    private val includeOperationBoard: Boolean,
    private val startPageIndex: Int,
    private val initialLoadedCallback: LoadedCallback<DesignerItem>,
) : PagingSource<Int, DesignerItem>() {

    /**
     * Returns null when there is no anchor position or no page near it, so the refresh then starts
     * from startPageIndex in load.
     */
    override fun getRefreshKey(state: PagingState<Int, DesignerItem>): Int? {
        // Rebuilds the anchor page's key from a neighbour. A prevKey of 2 gives 3, and a nextKey
        // of 4 also gives 3.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DesignerItem> {
        // A refresh without a key starts again from the start page.
        val pageIndex = params.key ?: startPageIndex
        val pageSize = params.loadSize
        // Filters are read again on every load, so each page uses the criteria as they stand at
        // that moment.
        val query = filters.query()
        val keyword = filters.keyword()
        val location = filters.location()
        val lat = filters.lat()
        val lng = filters.lng()
        val sort = filters.sort()
        val designerId = filters.designerId()
        val distance = filters.distance()
        val limit = filters.limit()
        val productCategory = filters.productCategory()
        // Arguments are positional, so their order must match the use case's signature; keyword
        // goes after productCategory, not in the order it was read.
        return searchAroundDesignerUseCase(
            pageIndex, pageSize, query, location, lat, lng,
            sort, designerId, distance, limit, productCategory, keyword, includeOperationBoard
        ).run {
            // Fires only for a successful start page, so errors and later pages never reach the
            // callback.
            if (pageIndex == startPageIndex && this is Result.Success) {
                initialLoadedCallback.onLoaded(p_2.o0(value.items()), value.totalCount())
            }
            // prevKey stops only at page 1, not at startPageIndex: with startPageIndex 3, pages 2
            // and 1 can still load backward. A null hasNext() counts as no next page. Empty
            // becomes Invalid, which makes Paging replace this source.
            when (this) {
                is Result.Success -> LoadResult.Page(
                    data = value.items(),
                    prevKey = if(pageIndex == 1) null else pageIndex - 1,
                    nextKey = if (value.hasNext() == true) pageIndex + 1 else null
                )
                is Result.Error -> LoadResult.Error(value)
                is Result.Empty -> LoadResult.Invalid()
            }
        }
    }
}
