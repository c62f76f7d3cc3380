/*
 * Supplies pages of shops for a keyword search to the Android Paging library, using an integer
 * page number as the key. Each load runs the search use case in the given coroutine scope with the
 * same term, location, filters, shop id and region, changing only the page and size. The shared
 * hasNextPage flag is updated by each successful response and read by loadAfter before it issues a
 * query. The first page also reports its shops to initialLoadedCallback and posts the region
 * suggestion. Failures are posted to the optional errors LiveData.
 */
package com.kakao.beauty.taldanor.ui.search.shop

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import resources2.Event
import com.kakao.beauty.domain.taldanor.search.SearchKeywordUseCase
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.SearchFilters
import com.kakao.beauty.model.taldanor.Shop
import com.kakao.beauty.model.taldanor.ShopSearchItem
import com.kakao.beauty.model.taldanor.SimpleLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KeywordShopSearchPageDataSource(
    private val useCase: SearchKeywordUseCase,
    private val searchTerm: String,
    private val location: SimpleLocation?,
    private val searchFilters: SearchFilters,
    private val shopId: Int?,
    private val regionName: String?,
    private val initialPage: Int,
    private val coroutineScope: CoroutineScope,
    private val suggestRegion: MutableLiveData<Event<Pair<ShopSearchItem.SearchSuggestion, String>>>,
    private val initialLoadedCallback: InitialLoadedCallback,
    private val errors: MediatorLiveData<Exception>? = null
) : PageKeyedDataSource<Int, Shop>() {
    /**
     * Starts true so the first loadAfter queries. A response whose hasNextPage is null leaves the
     * current value unchanged.
     */
    private var hasNextPage = true

    /**
     * Holds the search arguments so the Paging library can ask for a data source whenever it needs
     * one.
     */
    class PageDataSourceFactory(
        private val useCase: SearchKeywordUseCase,
        private val searchTerm: String,
        private val location: SimpleLocation?,
        private val searchFilters: SearchFilters,
        private val shopId: Int?,
        private val regionName: String?,
        private val initialPage: Int,
        private val coroutineScope: CoroutineScope,
        private val suggestRegion: MutableLiveData<Event<Pair<ShopSearchItem.SearchSuggestion, String>>>,
        private val initialLoadedCallback: InitialLoadedCallback,
        private val errors: MediatorLiveData<Exception>? = null
    ) : DataSource.Factory<Int, Shop>() {
        /**
         * Each call builds a new data source from the same arguments, whose hasNextPage starts at
         * true again.
         */
        override fun create(): DataSource<Int, Shop> {
            return KeywordShopSearchPageDataSource(
                useCase, searchTerm, location, searchFilters, shopId,
                regionName,
                initialPage,
                coroutineScope, suggestRegion, initialLoadedCallback, errors
            )
        }
    }


    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Shop>
    ) {
        // Results reach the Paging callback from inside this coroutine, after loadInitial has
        // returned.
        coroutineScope.launch {
            // The first loaded page is initialPage, so the next key is one past it. For example,
            // initialPage 0 gives nextKey 1.
            val nextKey = initialPage + 1
            when (val result = useCase.searchKeyword(
                searchTerm,
                location,
                initialPage,
                params.requestedLoadSize,
                searchFilters.serviceType,
                searchFilters.sortOption,
                searchFilters.productCategory,
                searchFilters.priceRange,
                searchFilters.shopTags,
                shopId,
                regionName
            )) {
                is Result.Success -> {
                    (result.data as ShopSearchItem.ShopSearchSuccess).let {
                        // Receives a copy of the shop list, separate from the list handed to the
                        // Paging callback.
                        initialLoadedCallback.onLoaded(it.page.shops.toList())
                        it.page.hasNextPage?.let { hasNextPage = it }
                        // Pairs the server's suggestion with the term that was searched.
                        suggestRegion.value = Event(it.suggestion to searchTerm)
                        // A null previous key means no page can load before this one.
                        callback.onResult(it.page.shops, null, nextKey)
                    }
                }
                is Result.Failure -> {
                    // The error is recorded only when an errors LiveData was supplied.
                    errors?.value = result.error
                }
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Shop>
    ) {
        // Skips the network call once the server has said there are no more pages. It still
        // answers with an empty page and the next key.
        if(!hasNextPage){
            callback.onResult(listOf(), params.key + 1)
            return
        }
        coroutineScope.launch {
            // Keeps the requested page so the next key is one past it. For example, key 3 returns
            // nextKey 4.
            val key = params.key
            when (val result = useCase.searchKeyword(
                searchTerm,
                location,
                params.key,
                params.requestedLoadSize,
                searchFilters.serviceType,
                searchFilters.sortOption,
                searchFilters.productCategory,
                searchFilters.priceRange,
                searchFilters.shopTags,
                shopId,
                regionName
            )) {
                is Result.Success -> {
                    (result.data as ShopSearchItem.ShopSearchSuccess).let {
                        // Updates the flag here so the next loadAfter can stop early.
                        it.page.hasNextPage?.let { hasNextPage = it }
                        callback.onResult(it.page.shops, key + 1)
                    }
                }
                is Result.Failure -> {
                    // Same handling as an initial-load failure.
                    errors?.value = result.error
                }
            }
        }
    }

    // Only forward paging is supported.
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Shop>) {

    }
}
