/*
 * Loads ThemeShop pages for one theme and optional location filter through the use case, forward
 * only, with the page index as key. loadInitial fetches startPageIndex, each result's hasNext is
 * kept in hasNextPage, and loadAfter asks for further pages until that flag turns false. Work runs
 * in the given coroutine scope and the callbacks are called from there.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.menu

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import app.model2.ShopFilter
import app.model2.ThemeShop
import result.Result2
import theme.usecase.ThemeTaggedItemsPageUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ThemeMenuPageDataSource(
    private val getMenuThemesUseCase: ThemeTaggedItemsPageUseCase,
    private val startPageIndex: Int,
    private val themeId: Long,
    private val locationTag: ShopFilter?,
    private val coroutineScope: CoroutineScope
) : PageKeyedDataSource<Int, ThemeShop>() {
    private var hasNextPage = true

    /**
     * Nothing loads before the first page; the previous key is always null.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ThemeShop>) {}

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ThemeShop>) {
        if (hasNextPage.not()) {
            // Once the last page reported no more, this answers with an empty list without calling
            // the use case.
            callback.onResult(emptyList(), params.key + 1)
        } else {
            coroutineScope.launch {
                when (val result =
                    getMenuThemesUseCase.invoke(themeId, locationTag, params.key, params.requestedLoadSize)) {
                    is Result2.Success -> result.value.let {
                        // A null hasNext counts as the end.
                        hasNextPage = it.hasNext ?: false
                        callback.onResult(it.items, params.key + 1)
                    }

                    is Result2.Failure -> throw result.error
                    Result2.Loading -> Unit
                }
            }
        }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, ThemeShop>) {
        coroutineScope.launch {
            val pageIndex = startPageIndex

            when (val result =
                getMenuThemesUseCase.invoke(themeId, locationTag, pageIndex, params.requestedLoadSize)) {
                is Result2.Success -> result.value.let {
                    hasNextPage = it.hasNext ?: false
                    // With startPageIndex 1 the next key is 2; loadAfter then fetches page 2 and
                    // hands on 3.
                    callback.onResult(it.items, null, pageIndex + 1)
                }

                is Result2.Failure -> throw result.error
                Result2.Loading -> Unit
            }
        }
    }


    /**
     * Each create builds a fresh source with the same arguments, so an invalidated list reloads
     * from startPageIndex with hasNextPage reset to true.
     */
    class ThemeMenuPageDataSourceFactory(
        private val getMenuThemesUseCase: ThemeTaggedItemsPageUseCase,
        private val startPageIndex: Int,
        private val themeId: Long,
        private val locationTag: ShopFilter?,
        private val coroutineScope: CoroutineScope
    ) : DataSource.Factory<Int, ThemeShop>() {
        override fun create(): DataSource<Int, ThemeShop> {
            return ThemeMenuPageDataSource(getMenuThemesUseCase, startPageIndex, themeId, locationTag, coroutineScope)
        }
    }
}
