/*
 * Pages through around-search results from the taldanor use case. Each request forwards the filter
 * values plus the operation-board flag and the nullable region id. Page keys are integers stepped
 * by one: Success becomes a page, Error becomes a Paging error, and Empty becomes an empty final
 * page. When the start page loads successfully, its items and total count go to the callback
 * before the page is returned, so a refresh that returns to the start page triggers it again.
 */
package com.kakao.beauty.taldanor.ui.myaround.source.shop

import androidx.paging.PagingSource
import androidx.paging.PagingState

import result.Result2 as Result

import dg.ShopItem

import hd.LoadedCallback

import t7.SearchAroundTaldanorUseCase

class DorlaVelSearchPagingSource(
    private val searchAroundTaldanorUseCase: SearchAroundTaldanorUseCase,
    private val filters: DorlaVelFilters,
    private val includeOperationBoard: Boolean,
    private val startPageIndex: Int,
    private val initialLoadedCallback: LoadedCallback<ShopItem.Shop2>,
    private val regionId: String?
) : PagingSource<Int, ShopItem.Shop2>() {
    /**
     * Rebuilds the anchored page's key from a neighbour: prevKey 4 gives 5, and otherwise nextKey
     * 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ShopItem.Shop2>): Int? = state.anchorPosition?.let { anchor ->
        val anchorPage = state.closestPageToPosition(anchor)
        anchorPage?.prevKey?.plus(1)
            ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ShopItem.Shop2> {
        val page = params.key ?: startPageIndex
        // Only page 1 gets a null prevKey, whatever startPageIndex is.
        val isFirst = (page == 1)

        val result = searchAroundTaldanorUseCase.search(
            page = page,
            size = params.loadSize,
            tags = filters.tags,
            keyword = filters.keyword,
            latitude = filters.latitude,
            longitude = filters.longitude,
            sort = filters.sort,
            radius = filters.radius,
            minValue = filters.minValue,
            maxValue = filters.maxValue,
            category = filters.category,
            includeOperationBoard = this.includeOperationBoard,
            regionId = this.regionId
        )

        if (page == startPageIndex && result is Result.Success) {
            initialLoadedCallback.onLoaded(
                items = result.data.items.toList(),
                totalCount = result.data.totalCount
            )
        }

        return when (result) {
            is Result.Success -> LoadResult.Page(
                data = result.data.items,
                prevKey = if (isFirst) null else page - 1,
                nextKey = if (result.data.hasNext == true) page + 1 else null
            )

            is Result.Error -> LoadResult.Error(result.error)
            is Result.Empty -> LoadResult.Page(emptyList(), null, null)
        }
    }
}
