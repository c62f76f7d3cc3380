/*
 * Pages the menu entries of one exhibition collection for the Paging library, fetching each page
 * through the use case with fixed sort, location and radius filters. The nested factory builds a
 * fresh data source from the same arguments on every create call, which the library makes again
 * after invalidation. Loads run in the supplied coroutine scope. The initial load starts at
 * startPageIndex, also reports the first entry and total count to initialLoadedCallback, and
 * passes the next page key along. The hasNext flag is updated by every successful load, so later
 * loads answer without a request once the server reports no more pages.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.source

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.SortOptionCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.model2.MenuEntry2
import result.Result2
import theme.usecase.ExhibitionCollectionPageUseCase

internal class ExhibitionMenuPageDataSource(
    private val getExhibitionMenusUseCase: ExhibitionCollectionPageUseCase,
    private val exhibitionId: Long,
    private val collectionId: Long,
    private val sort: SortOptionCode,
    private val simpleLocation: SimpleLocation?,
    private val radius: Int?,
    private val startPageIndex: Int,
    private val coroutineScope: CoroutineScope,
    private val initialLoadedCallback: LoadedCallback<MenuEntry2?>
) : PageKeyedDataSource<Int, MenuEntry2>() {

    class ExhibitionMenuPageDataSourceFactory(
        private val getExhibitionMenusUseCase: ExhibitionCollectionPageUseCase,
        private val exhibitionId: Long,
        private val collectionId: Long,
        private val sort: SortOptionCode,
        private val simpleLocation: SimpleLocation?,
        private val radius: Int?,
        private val startPageIndex: Int,
        private val coroutineScope: CoroutineScope,
        private val initialLoadedCallback: LoadedCallback<MenuEntry2?>
    ) :
        DataSource.Factory<Int, MenuEntry2>() {
        override fun create(): DataSource<Int, MenuEntry2> {
            return ExhibitionMenuPageDataSource(
                getExhibitionMenusUseCase,
                exhibitionId,
                collectionId,
                sort,
                simpleLocation,
                radius,
                startPageIndex,
                coroutineScope,
                initialLoadedCallback
            )
        }
    }

    /**
     * Starts true so the first loadAfter always makes a request; a null hasNext from the server
     * counts as false.
     */
    private var hasNext = true

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, MenuEntry2>
    ) {
        coroutineScope.launch {
            val result = getExhibitionMenusUseCase(
                exhibitionId = exhibitionId,
                collectionId = collectionId,
                page = startPageIndex,
                pageSize = params.requestedLoadSize,
                sort = sort,
                latitude = simpleLocation?.latitude,
                longitude = simpleLocation?.longitude,
                radius = radius
            )
            if (result is Result2.Success) {
                val data = result.data
                hasNext = data.hasNext ?: false

                // firstOrNull gives null for an empty page, which the MenuEntry2? callback type
                // allows.
                initialLoadedCallback.onLoaded(data.items.firstOrNull(), data.totalCount)
                // A null previous key tells the library there is nothing before this page, so only
                // forward loads follow; with startPageIndex 1 the next key is 2.
                callback.onResult(data.items, null, startPageIndex + 1)
            }
            if (result is Result2.Failure) {
                // On failure neither callback is invoked; the exception is thrown inside the
                // launched coroutine and is left to the scope.
                throw result.throwable
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, MenuEntry2>
    ) {
        if (hasNext.not()) {
            // Past the end, an empty page is returned at once with no request, which ends forward
            // paging.
            callback.onResult(emptyList(), params.key + 1)
        } else {
            coroutineScope.launch {
                val result = getExhibitionMenusUseCase(
                    exhibitionId = exhibitionId,
                    collectionId = collectionId,
                    page = params.key,
                    pageSize = params.requestedLoadSize,
                    sort = sort,
                    latitude = simpleLocation?.latitude,
                    longitude = simpleLocation?.longitude,
                    radius = radius
                )
                if (result is Result2.Success) {
                    val data = result.data
                    hasNext = data.hasNext ?: false
                    callback.onResult(data.items, params.key + 1)
                }
                if (result is Result2.Failure) {
                    throw result.throwable
                }
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, MenuEntry2>
    ) {
        // No op
    }
}
