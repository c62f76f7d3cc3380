package com.kakao.beauty.taldanor.ui.myaround.source.shop

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.model2.Around.DetailedAround
import callbacks.ItemCountListener
import usecase.AroundUseCase

/**
 * Pages the around search from initialPage; the first loaded page reports its first item and the
 * total count to the listener.
 */
internal fun createPager(
    useCase: AroundUseCase,
    initialPage: Int,
    pageSize: Int,
    filters: AroundItemSearchFilters,
    listener: ItemCountListener<DetailedAround?>,
): Pager<Int, Any> = Pager(
    config = PagingConfig(pageSize = pageSize),
    initialKey = initialPage,
) {
    AroundItemSearchPagingSource(useCase, filters, initialPage, listener)
}
