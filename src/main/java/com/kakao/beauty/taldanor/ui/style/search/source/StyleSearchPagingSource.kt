/*
 * Loads pages of style search results for Paging by calling the search use case with a fixed set
 * of filters and an integer page key. Keys step by one, with no previous page below 0, and the
 * start page's result is also reported through the LoadedCallback.
 */
package com.kakao.beauty.taldanor.ui.style.search.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import result.Result2
import app.model2.StyleItem
import app.taldanor.usecase.ProductSearchPagedUseCase

internal class StyleSearchPagingSource(
    private val searchStylesUseCase: ProductSearchPagedUseCase,
    private val filters: StyleSearchFilters,
    private val startPageIndex: Int,
    private val initialLoadedCallback: LoadedCallback<StyleItem>
) : PagingSource<Int, StyleItem>() {
    override fun getRefreshKey(state: PagingState<Int, StyleItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Finds the page closest to the anchor and recovers its own key: prevKey 2 gives 3,
            // or, when prevKey is null at page 0, nextKey 1 gives 0.
            anchorPage?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StyleItem> {
        // A load with no key starts from the start page.
        val page = params.key ?: startPageIndex
        val result = searchStylesUseCase.execute(
            category = filters.category,
            page = page,
            pageSize = params.loadSize,
            gender = filters.gender,
            hairLength = filters.hairLength,
            nailShapeCode = filters.nailShapeCode,
            nailColorCode = filters.nailColorCode,
            tags = filters.tags,
            simpleLocation = filters.location,
            radius = filters.radius
        )

        // Only the first loaded page reports the overall search result
        if (page == startPageIndex && result is Result2.Success) {
            initialLoadedCallback.onStylesLoaded(result.data.items.firstOrNull(), result.data.totalCount)
        }

        // Success becomes a page, Failure an error, and Loading an Invalid result, which makes
        // Paging drop this source and build a new one from the pager's factory.
        return when (result) {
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
