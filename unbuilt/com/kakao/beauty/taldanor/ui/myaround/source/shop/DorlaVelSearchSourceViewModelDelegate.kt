/*
 * Builds Paging pagers that stream nearby shop search results as ShopItem.Shop, one per search use
 * case. Each factory pairs the same PagingConfig with a paging source that wraps its use case, the
 * filters, the start page and an initial-load callback.
 */
package com.kakao.beauty.taldanor.ui.myaround.source.shop

import androidx.paging.Pager
import androidx.paging.PagingConfig
import callback.LoadedCallback
import model.ShopItem
import usecase.SearchAroundEstheticShopUseCase
import usecase.SearchAroundTaldanorUseCase
import usecase.SearchAroundNailShopUseCase

/**
 * initialLoadSize is pinned to pageSize, overriding Paging's three-page default, so the first load
 * matches later ones; startPage is also the Pager's initial key.
 */
private fun createAroundEstheticshopSearchPager(
    searchAroundEstheticshopUseCase: SearchAroundEstheticShopUseCase,
    startPage: Int,
    pageSize: Int,
    filters: DorlaVelFilters,
    initialLoadedCallback: LoadedCallback<ShopItem.Shop>
): Pager<Int, ShopItem.Shop> =
    Pager(
        PagingConfig(pageSize, enablePlaceholders = true, initialLoadSize = pageSize),
        startPage
    ) {
        // This lambda runs for each new generation, such as after a refresh, creating a fresh
        // source because an invalidated PagingSource cannot load again.
        AroundEstheticShopSearchPagingSource(
            searchAroundEstheticshopUseCase,
            filters,
            startPage,
            initialLoadedCallback
        )
    }

private fun createAroundNailshopSearchPager(
    searchAroundNailshopUseCase: SearchAroundNailShopUseCase,
    startPage: Int,
    pageSize: Int,
    filters: DorlaVelFilters,
    initialLoadedCallback: LoadedCallback<ShopItem.Shop>
): Pager<Int, ShopItem.Shop> =
    Pager(
        PagingConfig(pageSize, enablePlaceholders = true, initialLoadSize = pageSize),
        startPage
    ) {
        AroundNailShopSearchPagingSource(
            searchAroundNailshopUseCase,
            filters,
            startPage,
            initialLoadedCallback
        )
    }

private fun createDorlaVelSearchPager(
    searchAroundTaldanorUseCase: SearchAroundTaldanorUseCase,
    startPage: Int,
    pageSize: Int,
    filters: DorlaVelFilters,
    includeOperationBoard: Boolean,
    initialLoadedCallback: LoadedCallback<ShopItem.Shop>,
    regionId: String
): Pager<Int, ShopItem.Shop> =
    Pager(
        PagingConfig(pageSize, enablePlaceholders = true, initialLoadSize = pageSize),
        startPage
    ) {
        // Only this source receives includeOperationBoard and regionId.
        DorlaVelSearchPagingSource(
            searchAroundTaldanorUseCase,
            filters,
            includeOperationBoard,
            startPage,
            initialLoadedCallback,
            regionId
        )
    }
