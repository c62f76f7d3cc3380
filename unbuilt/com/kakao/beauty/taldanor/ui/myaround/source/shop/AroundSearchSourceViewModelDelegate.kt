/*
 * Builds a Paging Pager over AroundItemSearchPagingSource for nearby search, using one page size
 * for initial and later loads with placeholders enabled.
 */
package com.kakao.beauty.taldanor.ui.myaround.source.shop

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.model2.Around.DetailedAround
import callbacks.ItemCountListener
import usecase.AroundUseCase

internal fun createPager(
    aroundUseCase: AroundUseCase,
    startPage: Int,
    pageSize: Int,
    filters: AroundItemSearchFilters,
    initialLoadedCallback: ItemCountListener<DetailedAround>
): Pager<Int, Any> {
    // Only forwards its arguments to the private builder.
    return createAroundItemSearchPager(
        aroundUseCase, startPage, pageSize, filters, initialLoadedCallback
    )
}

/**
 * Shop, Designer 검색 Pager 생성
 */
private fun createAroundItemSearchPager(
    aroundUseCase: AroundUseCase,
    startPage: Int,
    pageSize: Int,
    filters: AroundItemSearchFilters,
    initialLoadedCallback: ItemCountListener<DetailedAround>
) = Pager(
    PagingConfig(
        pageSize = pageSize,
        enablePlaceholders = true,
        initialLoadSize = pageSize,
    ), startPage,
) {
    // This factory runs for every new source, including after invalidation, so each source reuses
    // the same filters, start page and callback.
    AroundItemSearchPagingSource(
        aroundUseCase, filters,
        startPage, initialLoadedCallback
    )
}
