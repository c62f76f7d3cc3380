package com.kakao.beauty.taldanor.ui.style.search.source.shop

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.model2.StyleItem
import app.taldanor.usecase.ServiceProductPagedUseCase
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.taldanor.ui.style.search.source.LoadedCallback
import result.Result2

/**
 * Pages are keyed by zero-based page index, as in the designer style source; only the load of
 * startPageIndex reports the total through the callback.
 */
class ShopStyleSearchPagingSource(
    private val getShopStylesUseCase: ServiceProductPagedUseCase,
    private val shopId: Long,
    private val serviceType: ServiceType,
    private val gender: Gender?,
    private val category: ProductCategory?,
    private val startPageIndex: Int,
    private val initialLoadedCallback: LoadedCallback<StyleItem>
) : PagingSource<Int, StyleItem>() {

    override fun getRefreshKey(state: PagingState<Int, StyleItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StyleItem> {
        val pageIndex = params.key ?: return LoadResult.Error(Exception())
        return when (val result = getShopStylesUseCase.execute(shopId, serviceType, pageIndex, params.loadSize, gender, category)) {
            is Result2.Success -> {
                if (pageIndex == startPageIndex) {
                    initialLoadedCallback.onStylesLoaded(result.data.items.firstOrNull(), result.data.totalCount)
                }
                LoadResult.Page(
                    data = result.data.items,
                    prevKey = if (pageIndex == 0) null else pageIndex - 1,
                    nextKey = if (result.data.hasNext) pageIndex + 1 else null
                )
            }
            is Result2.Failure -> LoadResult.Error(result.error)
            Result2.Loading -> LoadResult.Error(IllegalStateException("no result"))
        }
    }
}
