/*
 * Pages nearby shop search results for the Android Paging library, using the integer page key as
 * the search radius. loadInitial searches at the configured radius and reports the first shops to
 * a separate listener. loadAfter then fetches each later page at key + 1 until a response says
 * there are no more. Both loads run in the given coroutine scope and push failures into the
 * optional error LiveData.
 */
package com.kakao.beauty.taldanor.ui.search.shop

import androidx.lifecycle.MediatorLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.kakao.beauty.domain.taldanor.search.SearchMyAroundUseCase
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.SearchFilters
import com.kakao.beauty.model.taldanor.Shop
import com.kakao.beauty.model.taldanor.ShopSearchItem
import com.kakao.beauty.model.taldanor.SimpleLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MyDorlaVelSearchPageDataSource(
    private val searchMyAroundUseCase: SearchMyAroundUseCase,
    private val simpleLocation: SimpleLocation,
    private val searchFilters: SearchFilters,
    private val initialKey: Int?,
    private val searchTerm: String?,
    private val radius: Int,
    private val coroutineScope: CoroutineScope,
    private val initialLoadedCallback: InitialLoadedCallback,
    private val error: MediatorLiveData<Exception>?
) : PageKeyedDataSource<Int, Shop>() {
    /**
     * Shared by both loads and changed only by a non-null hasMore in a response. Once it is false,
     * later loadAfter calls skip the search.
     */
    private var hasMore = true

    /**
     * Each create() builds a new source with hasMore reset to true, so a refreshed list starts
     * again from the configured radius.
     */
    class MyDorlaVelSearchPageDataSourceFactory(
        private val searchMyAroundUseCase: SearchMyAroundUseCase,
        private val simpleLocation: SimpleLocation,
        private val searchFilters: SearchFilters,
        private val initialKey: Int?,
        private val searchTerm: String?,
        private val radius: Int,
        private val coroutineScope: CoroutineScope,
        private val callback: InitialLoadedCallback,
        private val error: MediatorLiveData<Exception>?
    ) : DataSource.Factory<Int, Shop>() {
        override fun create() = MyDorlaVelSearchPageDataSource(
            searchMyAroundUseCase,
            simpleLocation,
            searchFilters,
            initialKey,
            searchTerm,
            radius,
            coroutineScope,
            callback,
            error
        )
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Shop>) {
        if (!hasMore) {
            // Answers with an empty page without searching, but still advances the key.
            callback.onResult(listOf(), params.key + 1)
            return
        }
        coroutineScope.launch {
            // The page key doubles as the radius. With radius 3, the initial load searches at 3
            // and the following pages at 4, 5 and so on.
            when (val result = searchMyAroundUseCase.searchMyAround(
                location = simpleLocation,
                radius = params.key,
                size = params.requestedLoadSize,
                serviceType = searchFilters.serviceType,
                sortOption = searchFilters.sortOption,
                productCategory = searchFilters.productCategory,
                priceRange = searchFilters.priceRange,
                tags = searchFilters.shopTags,
                imageShopId = initialKey,
                additionalKeyword = searchTerm
            )) {
                is Result.Success -> {
                    // The success payload is cast to ShopSearchSuccess. On Failure the paging
                    // callback is never called, and the error is set only when that LiveData
                    // exists.
                    val data = (result.data as ShopSearchItem.ShopSearchSuccess).searchResult
                    // A null hasMore keeps the previous value.
                    data.hasMore?.apply { hasMore = this }
                    callback.onResult(data.shops, params.key + 1)
                }
                is Result.Failure -> error?.value = result.exception
            }
        }
    }

    /**
     * Nothing comes before the initial page, because its previous key is null.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Shop>) {
        // nop
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Shop>
    ) {
        coroutineScope.launch {
            // The first page takes its radius from the constructor, not from params.
            val key = radius
            when (val result = searchMyAroundUseCase.searchMyAround(
                location = simpleLocation,
                radius = key,
                size = params.requestedLoadSize,
                serviceType = searchFilters.serviceType,
                sortOption = searchFilters.sortOption,
                productCategory = searchFilters.productCategory,
                priceRange = searchFilters.priceRange,
                tags = searchFilters.shopTags,
                imageShopId = initialKey,
                additionalKeyword = searchTerm
            )) {
                is Result.Success -> {
                    val data = (result.data as ShopSearchItem.ShopSearchSuccess).searchResult
                    // Hands a mutable copy of the first shops to the listener before the pager
                    // receives them.
                    initialLoadedCallback.onLoaded(data.shops.toMutableList())
                    data.hasMore?.apply { hasMore = this }
                    // A null previous key disables loadBefore, and the next key is the radius + 1.
                    callback.onResult(data.shops, null, key + 1)
                }
                is Result.Failure -> error?.value = result.exception
            }
        }
    }
}
