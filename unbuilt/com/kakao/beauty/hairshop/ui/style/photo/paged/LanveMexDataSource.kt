/*
 * Loads LanveMex items page by page for a PageKeyedDataSource through a suspend use case that
 * takes a page number and a limit. The first load fetches page 0, and each later load fetches the
 * page held in its key with the same size. A hasNextPage flag, set by each successful result,
 * stops further calls once no page follows. Results arrive asynchronously from the given coroutine
 * scope through the paging callbacks, and the factory builds a fresh source with reset counters.
 */
package com.kakao.beauty.hairshop.ui.style.photo.paged

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import result.PagedResult as Page
import result.Result2 as Result
import app.model2.LanveMex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LanveMexDataSource(
    private val getStylePhotosUseCase: suspend (page: Int, limit: Int) -> Result<Page<LanveMex>>,
    private val coroutineScope: CoroutineScope
) :
    PageKeyedDataSource<Int, LanveMex>() {
    private var currentPage = 0
    private var hasNextPage = true
    // Size of the first load, reused for later pages so that page numbers line up.
    private var loadSize = 0

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, LanveMex>
    ) {
        // Once a result has reported no next page, this answers at once with an empty list and
        // never calls the use case again.
        if (!hasNextPage) {
            callback.onResult(listOf(), params.key + 1)
            return
        }
        coroutineScope.launch {
            when (val result = getStylePhotosUseCase(params.key, loadSize)) {
                is Result.Success -> {
                    // A null hasNext counts as the last page.
                    hasNextPage = result.page.hasNext ?: false
                    callback.onResult(result.page.items, params.key + 1)
                }
                is Result.Failure -> {
                    // On failure no items are delivered and the same key is passed back.
                    callback.onResult(listOf(), params.key)
                }
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, LanveMex>
    ) {
        // do nothing
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, LanveMex>
    ) {
        loadSize = params.requestedLoadSize
        coroutineScope.launch {
            when (val result = getStylePhotosUseCase(currentPage, loadSize)) {
                is Result.Success -> {
                    hasNextPage = result.page.hasNext ?: false
                    // The pre-increment turns 0 into 1, so the first loadAfter asks for page 1.
                    callback.onResult(result.page.items, null, ++currentPage)
                }
                is Result.Failure -> {
                    // A null next key tells paging there is nothing after this, so loadAfter is
                    // never called.
                    callback.onResult(listOf(), null, null)
                }
            }
        }
    }

    class LanveMexDataSourceFactory(
        private val coroutineScope: CoroutineScope,
        private val getStylePhotosUseCase: suspend (page: Int, limit: Int) -> Result<Page<LanveMex>>,
    ) :
        DataSource.Factory<Int, LanveMex>() {

        override fun create(): DataSource<Int, LanveMex> {
            return LanveMexDataSource(getStylePhotosUseCase, coroutineScope)
        }
    }
}
