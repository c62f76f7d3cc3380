/*
 * Loads one theme's shops page by page through the use case, with page keys counting up from
 * startPageIndex, and supports only forward loading. Both loads run in the given coroutine scope
 * and store the result's hasNext flag in hasNextPage, which loadAfter checks before it requests
 * more. The nested factory builds a fresh source from the same arguments each time paging asks for
 * one.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.shop

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import result.Result2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.model2.ShopFilter
import app.model2.ThemeShop
import theme.usecase.ThemeTagPageUseCase

class ThemeShopPageDataSource(
    private val getShopThemesUseCase: ThemeTagPageUseCase,
    private val startPageIndex: Int,
    private val themeId: Long,
    private val locationTag: ShopFilter?,
    private val coroutineScope: CoroutineScope
) : PageKeyedDataSource<Int, ThemeShop>() {

    /**
     * Written by both loads; a null hasNext counts as false, which stops further requests.
     */
    private var hasNextPage: Boolean = true

    /**
     * Left empty, so no earlier page is ever requested; loadInitial also passes null as the
     * previous key.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ThemeShop>
    ) {
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ThemeShop>
    ) {
        // The last page was already loaded, so answer with an empty page
        if (!hasNextPage) {
            // The key still advances, e.g. key 3 passes 4.
            callback.onResult(emptyList(), params.key + 1)
            return
        }
        coroutineScope.launch {
            // The result arrives asynchronously, so the callback runs from the coroutine and not
            // from this call.
            when (val result = getShopThemesUseCase(themeId, locationTag, params.key, params.requestedLoadSize)) {
                is Result2.Success -> {
                    result.data.let {
                        hasNextPage = it.hasNext ?: false
                        callback.onResult(it.items, params.key + 1)
                    }
                }
                is Result2.Failure -> throw result.exception
                else -> Unit
            }
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ThemeShop>
    ) {
        coroutineScope.launch {
            val currentPage = startPageIndex
            // E.g. with a start index of 1, page 1 is loaded and 2 becomes the key for the first
            // loadAfter.
            val nextPage = startPageIndex + 1
            when (val result = getShopThemesUseCase(themeId, locationTag, currentPage, params.requestedLoadSize)) {
                is Result2.Success -> {
                    result.data.let {
                        hasNextPage = it.hasNext ?: false
                        callback.onResult(it.items, null, nextPage)
                    }
                }
                is Result2.Failure -> throw result.exception
                else -> Unit
            }
        }
    }

    /**
     * Every source it creates shares the same scope, theme and filter.
     */
    class ThemeShopDataSourceFactory(
        private val getShopThemesUseCase: ThemeTagPageUseCase,
        private val startPageIndex: Int,
        private val themeId: Long,
        private val locationTag: ShopFilter?,
        private val coroutineScope: CoroutineScope
    ) : DataSource.Factory<Int, ThemeShop>() {
        override fun create(): DataSource<Int, ThemeShop> {
            return ThemeShopPageDataSource(
                getShopThemesUseCase,
                startPageIndex,
                themeId,
                locationTag,
                coroutineScope
            )
        }
    }
}
