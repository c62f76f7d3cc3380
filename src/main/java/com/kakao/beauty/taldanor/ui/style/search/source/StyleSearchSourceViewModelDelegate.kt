/*
 * Builds the Pager for one style search, making a fresh StyleSearchPagingSource on every
 * invalidation.
 */
package com.kakao.beauty.taldanor.ui.style.search.source

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.model2.StyleItem
import app.taldanor.usecase.ProductSearchPagedUseCase

internal fun createStyleSearchPager(
    searchStylesUseCase: ProductSearchPagedUseCase,
    startPage: Int,
    pageSize: Int,
    filters: StyleSearchFilters,
    initialLoadedCallback: LoadedCallback<StyleItem>
): Pager<Int, StyleItem> {
    // Setting initialLoadSize to pageSize makes the first load ask for one page's worth like every
    // later load, and loading starts at startPage rather than 0.
    return Pager(
        config = PagingConfig(
            pageSize = pageSize,
            enablePlaceholders = true,
            initialLoadSize = pageSize,
        ),
        initialKey = startPage
    ) {
        StyleSearchPagingSource(
            searchStylesUseCase = searchStylesUseCase,
            filters = filters,
            startPageIndex = startPage,
            initialLoadedCallback = initialLoadedCallback
        )
    }
}
