/*
 * Loads nail-shop search results page by page for Paging. Each load sends the page number, the
 * requested size and the filter values to the nail-shop use case. It then turns the Success, Error
 * or Empty result into a Paging result. Page keys are plain integers, so the neighbours of a page
 * are page minus one and page plus one. A successful load of the start page also reports its items
 * and total count to the callback before the page is returned.
 */
package com.kakao.beauty.taldanor.ui.myaround.source.shop

import androidx.paging.PagingSource
import androidx.paging.PagingState

import result.Result2 as Result

import dg.ShopItem

import hd.LoadedCallback

import t7.SearchAroundNailShopUseCase

class AroundNailShopSearchPagingSource(
    private val searchAroundNailshopUseCase: SearchAroundNailShopUseCase,
    private val filters: DorlaVelFilters,
    private val startPageIndex: Int,
    private val initialLoadedCallback: LoadedCallback<ShopItem.Shop2>
) : PagingSource<Int, ShopItem.Shop2>() {

    /**
     * Example: if the anchored page has prevKey 2, the refresh key is 3; if its prevKey is null
     * and its nextKey is 2, the key is 1. With no anchor position it returns null.
     */
    override fun getRefreshKey(state: PagingState<Int, ShopItem.Shop2>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ShopItem.Shop2> {
        // A refresh without a key starts again from the start page.
        val page = params.key ?: startPageIndex
        // prevKey is cut off only at page 1, whatever startPageIndex is.
        val isFirstPage = page == 1

        val result = searchAroundNailshopUseCase.search(
            page = page,
            size = params.loadSize,
            tags = filters.tags,
            keyword = filters.keyword,
            longitude = filters.longitude,
            latitude = filters.latitude,
            sort = filters.sort,
            radius = filters.radius,
            minValue = filters.minValue,
            maxValue = filters.maxValue,
            category = filters.category
        )
        // 첫 로딩 시 콜백 실행
        if (page == startPageIndex && result is Result.Success) {
            // 아이템 목록도 함께 넘겨줌
            initialLoadedCallback.onLoaded(
                items = result.data.items.toList(),
                totalCount = result.data.totalCount
            )
        }

        return when (result) {
            is Result.Success -> {
                // A null hasNext is treated like false, so paging stops after this page.
                LoadResult.Page(
                    data = result.data.items,
                    prevKey = if (isFirstPage) null else page - 1,
                    nextKey = if (result.data.hasNext == true) page + 1 else null
                )
            }

            is Result.Error -> {
                LoadResult.Error(result.error)
            }

            is Result.Empty -> {
                // Empty ends paging in both directions with no items.
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null
                )
            }
        }
    }
}
