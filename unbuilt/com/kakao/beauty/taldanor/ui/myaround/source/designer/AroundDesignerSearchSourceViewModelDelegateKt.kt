/*
 * Builds a Pager whose keys are page numbers, so designer search results can be loaded page by
 * page.
 */
package com.kakao.beauty.taldanor.ui.myaround.source.designer

import androidx.paging.Pager
import androidx.paging.PagingConfig
import callback.LoadedCallback
import designer.DesignerData.DesignerItem
import usecase.SearchAroundDesignerUseCase

private fun createAroundDesignerSearchPager(
    searchAroundDesignerUseCase: SearchAroundDesignerUseCase,
    startPage: Int,
    pageSize: Int,
    filters: AroundDesignerSearchFilters,
    includeOperationBoard: Boolean,
    initialLoadedCallback: LoadedCallback<DesignerItem>
): Pager<Int, DesignerItem> {
    // Setting initialLoadSize to pageSize makes the first load fetch one page instead of the
    // default three pages.
    return Pager(
        config = PagingConfig(pageSize = pageSize, enablePlaceholders = true, initialLoadSize = pageSize),
        initialKey = startPage
    ) {
        // The Pager calls this factory again after each invalidation, and every new source
        // restarts from startPage with the same filters.
        AroundDesignerSearchPagingSource(
            searchAroundDesignerUseCase,
            filters,
            includeOperationBoard,
            startPage,
            initialLoadedCallback
        )
    }
}
