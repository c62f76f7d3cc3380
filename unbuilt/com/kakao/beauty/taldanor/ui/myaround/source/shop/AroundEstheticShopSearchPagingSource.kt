package com.kakao.beauty.taldanor.ui.myaround.source.shop

import androidx.paging.PagingSource
import androidx.paging.PagingState

import result.Result2 as Result

import dg.ShopItem

import hd.LoadedCallback

import t7.SearchAroundEstheticShopUseCase

/**
 * 주변 에스테틱 검색을 위한 PagingSource
 *
 * @property searchAroundEstheticshopUseCase 주변 에스테틱 검색을 위한 UseCase
 * @property filters 필터링 파라미터가 담긴 데이터 클래스
 * @property startPageIndex 시작 페이지 인덱스
 * @property initialLoadedCallback 초기 로드 시 콜백 (아이템 목록과 전체 카운트 전달)
 */
class AroundEstheticShopSearchPagingSource(
    private val searchAroundEstheticshopUseCase: SearchAroundEstheticShopUseCase,
    private val filters: DorlaVelFilters,
    private val startPageIndex: Int,
    private val initialLoadedCallback: LoadedCallback<ShopItem.Shop2>,
) : PagingSource<Int, ShopItem.Shop2>() {

    /**
     * Returns the key of the page holding the anchor. A page with prevKey 2 is page 3. On page 1
     * prevKey is null, so nextKey 2 minus 1 gives 1.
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
        // Only page 1 drops prevKey, whatever startPageIndex is.
        val isFirstPage = (page == 1)

        val result = searchAroundEstheticshopUseCase.search(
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
                // Page 4 gives prevKey 3, and nextKey 5 if hasNext is true. A null hasNext ends
                // forward paging.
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
                // An empty result ends paging in both directions.
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null
                )
            }
        }
    }
}
