/*
 * Builds Pagers for the two keyword searches, each starting at startPage with placeholders on and
 * a first load the same size as later pages instead of Paging's larger default.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.source.designer

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.kakao.beauty.model.taldanor.SimpleLocation
import listeners.ItemCountCallback
import app.model2.DesignerSummary.DefaultSummary as DesignerSummary
import search.SearchShopsPageAltUseCase
import search.SearchShopsPageUseCase

internal fun createKeywordSearchDesignerPager(
        searchKeywordDesignerUseCase: SearchShopsPageUseCase,
        startPage: Int,
        pageSize: Int,
        query: String,
        location: SimpleLocation?,
        initialLoadedCallback: ItemCountCallback<DesignerSummary>
): Pager<Int, DesignerSummary> = Pager(
        PagingConfig(enablePlaceholders = true, pageSize = pageSize, initialLoadSize = pageSize),
        startPage
) {
    // The pager calls this factory for each new source it needs, so after an invalidation the
    // search restarts with the same query and start page.
    KeywordSearchDesignerPagingSource(searchKeywordDesignerUseCase,
            query, startPage, location, initialLoadedCallback)
}

internal fun createKeywordSearchManagerPager(
        searchKeywordManagerUseCase: SearchShopsPageAltUseCase,
        startPage: Int,
        pageSize: Int,
        query: String,
        location: SimpleLocation?,
        initialLoadedCallback: ItemCountCallback<DesignerSummary>
): Pager<Int, DesignerSummary> = Pager(
        PagingConfig(enablePlaceholders = true, pageSize = pageSize, initialLoadSize = pageSize),
        startPage
) {
    // Same factory pattern as the designer pager, built on SearchShopsPageAltUseCase.
    KeywordSearchManagerPagingSource(searchKeywordManagerUseCase,
            query, startPage, location, initialLoadedCallback)
}
