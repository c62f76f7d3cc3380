/*
 * Builds Paging Pagers for three keyword shop searches. Each public function forwards its
 * arguments unchanged to a private builder. The builder fixes the PagingConfig and the initial key
 * and supplies a factory for the matching PagingSource. The Pager calls that factory whenever it
 * needs a fresh source, so each new source reuses the same captured query, start page, location
 * and callback.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.source.shop

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.kakao.beauty.model.taldanor.SimpleLocation
import listeners.ItemCountCallback
import app.model2.Around.DefaultAround
import search.SearchDesignerPagesUseCase
import search.SearchDesignersPageAltUseCase
import search.SearchDesignersPageUseCase

/**
 * Forwards to the private builder in the same argument order.
 */
fun createEstheticshopPager(
        useCase: SearchDesignersPageUseCase,
        startPage: Int,
        pageSize: Int,
        query: String,
        location: SimpleLocation?,
        initialLoadedCallback: ItemCountCallback<DefaultAround>
    ): Pager<Int, DefaultAround> =
        createKeywordSearchEstheticshopPager(useCase, startPage, pageSize, query, location, initialLoadedCallback)

fun createTaldanorPager(
        useCase: SearchDesignersPageAltUseCase,
        startPage: Int,
        pageSize: Int,
        query: String,
        location: SimpleLocation?,
        initialLoadedCallback: ItemCountCallback<DefaultAround>
    ): Pager<Int, DefaultAround> =
        createKeywordSearchTaldanorPager(useCase, startPage, pageSize, query, location, initialLoadedCallback)

fun createNailshopPager(
        useCase: SearchDesignerPagesUseCase,
        startPage: Int,
        pageSize: Int,
        query: String,
        location: SimpleLocation?,
        initialLoadedCallback: ItemCountCallback<DefaultAround>
    ): Pager<Int, DefaultAround> =
        createKeywordSearchNailshopPager(useCase, startPage, pageSize, query, location, initialLoadedCallback)

/**
 * Paging's default initialLoadSize is three times pageSize; setting it equal keeps the first load
 * at one page, matching keys that step by one page.
 */
private fun createKeywordSearchEstheticshopPager(
    searchKeywordEstheticshopUseCase: SearchDesignersPageUseCase,
    startPage: Int,
    pageSize: Int,
    query: String,
    location: SimpleLocation?,
    initialLoadedCallback: ItemCountCallback<DefaultAround>
): Pager<Int, DefaultAround> = Pager(
    PagingConfig(pageSize = pageSize, enablePlaceholders = true, initialLoadSize = pageSize),
    initialKey = startPage
) {
    KeywordSearchEstheticshopPagingSource(searchKeywordEstheticshopUseCase, query, startPage, location, initialLoadedCallback)
}

private fun createKeywordSearchTaldanorPager(
    searchKeywordTaldanorUseCase: SearchDesignersPageAltUseCase,
    startPage: Int,
    pageSize: Int,
    query: String,
    location: SimpleLocation?,
    initialLoadedCallback: ItemCountCallback<DefaultAround>
): Pager<Int, DefaultAround> = Pager(
    PagingConfig(pageSize = pageSize, enablePlaceholders = true, initialLoadSize = pageSize),
    initialKey = startPage
) {
    KeywordSearchTaldanorPagingSource(searchKeywordTaldanorUseCase, query, startPage, location, initialLoadedCallback)
}

private fun createKeywordSearchNailshopPager(
    searchKeywordNailshopUseCase: SearchDesignerPagesUseCase,
    startPage: Int,
    pageSize: Int,
    query: String,
    location: SimpleLocation?,
    initialLoadedCallback: ItemCountCallback<DefaultAround>
): Pager<Int, DefaultAround> = Pager(
    PagingConfig(pageSize = pageSize, enablePlaceholders = true, initialLoadSize = pageSize),
    initialKey = startPage
) {
    // Every source gets the same arguments, so a refresh repeats this search and reports to the
    // same callback.
    KeywordSearchNailshopPagingSource(searchKeywordNailshopUseCase, query, startPage, location, initialLoadedCallback)
}
