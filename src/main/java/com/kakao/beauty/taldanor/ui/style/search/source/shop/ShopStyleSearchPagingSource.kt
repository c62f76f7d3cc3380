/*
 * Loads one page per integer key from the shop style use case and maps each result to a Paging
 * load result.
 */
package com.kakao.beauty.taldanor.ui.style.search.source.shop

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.model2.StyleItem
import app.taldanor.usecase.ServiceProductPagedUseCase
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType
import result.Result2

internal class ShopStyleSearchPagingSource(
    private val getShopStylesUseCase: ServiceProductPagedUseCase,
    private val shopId: Long,
    private val serviceType: ServiceType,
    private val gender: Gender?,
    private val category: ProductCategory?,
) : PagingSource<Int, StyleItem>() {

    override fun getRefreshKey(state: PagingState<Int, StyleItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Gives the closest page's own key: prevKey 3 gives 4, or, with no prevKey, nextKey 1
            // gives 0. It is null when the page has neither.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StyleItem> {
        // A null key, as on a refresh with no refresh key, loads page 0.
        val page = params.key ?: 0
        // Success stops backward paging at page 0 and forward paging once hasNext is false.
        // Loading yields Invalid, which makes Paging build a fresh source and retry.
        return when (val result = getShopStylesUseCase.execute(shopId, serviceType, page, params.loadSize, gender, category)) {
            is Result2.Success -> LoadResult.Page(
                data = result.data.items,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (result.data.hasNext) page + 1 else null
            )
            is Result2.Failure -> LoadResult.Error(result.exception)
            is Result2.Loading -> LoadResult.Invalid()
        }
    }
}
