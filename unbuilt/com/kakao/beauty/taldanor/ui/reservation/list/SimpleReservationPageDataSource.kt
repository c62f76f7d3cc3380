/*
 * Supplies a paged list of reservations, keyed by page number, fetching each page through the use
 * case on the given coroutine scope. The factory builds a new data source on each create call,
 * each getting the same start page, refresh flag, scope and callback. The first load asks for
 * startPage and hands back startPage + 1 as the next key. Each later load asks for its key and
 * returns key + 1 until a page reports no more. hasMore is shared between the two loads.
 */
package com.kakao.beauty.taldanor.ui.reservation.list

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import result.PagedResult as Page
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.SimpleReservation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import vendor.core.app.beauty.booking.usecase.GetSimpleReservationsUseCase

class SimpleReservationPageDataSource(
    private val getSimpleReservationsUseCase: GetSimpleReservationsUseCase,
    private val startPage: Int,
    private val refresh: Boolean,
    private val coroutineScope: CoroutineScope,
    private val initialLoadedCallback: InitialLoadedCallback
) : PageKeyedDataSource<Int, SimpleReservation>() {

    // Whether the last loaded page reported more pages to follow
    private var hasMore = true

    /**
     * Each create call yields a new source whose hasMore starts true, so a rebuilt list pages
     * again from startPage.
     */
    class Factory(
        private val coroutineScope: CoroutineScope,
        private val startPage: Int,
        private val refresh: Boolean,
        private val getSimpleReservationsUseCase: GetSimpleReservationsUseCase,
        private val callback: InitialLoadedCallback
    ) : DataSource.Factory<Int, SimpleReservation>() {

        override fun create(): DataSource<Int, SimpleReservation> =
            SimpleReservationPageDataSource(getSimpleReservationsUseCase, startPage, refresh, coroutineScope, callback)
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, SimpleReservation>) {
        coroutineScope.launch {
            // Example: startPage 1 gives next key 2, which loadAfter then receives as params.key.
            val nextPage = startPage + 1
            getSimpleReservationsUseCase.execute(startPage, params.requestedLoadSize, refresh)
                .let {
                    if (it is Result.Success<Page<SimpleReservation>>) {
                        // Called only on success, and before the items reach the list.
                        initialLoadedCallback.onLoaded()
                        // A null flag counts as no more pages, so the next loadAfter answers empty
                        // without querying.
                        hasMore = it.data.hasMore ?: false
                        // A null previous key means no earlier pages can be requested.
                        callback.onResult(it.data.items, null, nextPage)
                    }
                    if (it is Result.Failure<Page<SimpleReservation>, Exception>) {
                        throw it.exception
                    }
                }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, SimpleReservation>) {
        if (hasMore.not()) {
            // Once a page reported no more, this answers with an empty page instead of querying,
            // so the pending load still completes, and a null next key ends the list.
            callback.onResult(emptyList(), null)
            return
        }
        coroutineScope.launch {
            getSimpleReservationsUseCase.execute(params.key, params.requestedLoadSize, refresh)
                .let {
                    if (it is Result.Success<Page<SimpleReservation>>) {
                        hasMore = it.data.hasMore ?: false
                        // Example: key 2 loads page 2 and hands on key 3.
                        callback.onResult(it.data.items, params.key + 1)
                    }
                    if (it is Result.Failure<Page<SimpleReservation>, Exception>) throw it.exception
                }
        }
    }

    // Only forward paging is supported
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, SimpleReservation>) {}

    /**
     * Notified when a source's first page loads successfully.
     */
    interface InitialLoadedCallback {
        fun onLoaded()
    }
}
