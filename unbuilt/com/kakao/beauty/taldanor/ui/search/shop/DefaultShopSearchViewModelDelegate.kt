/*
 * Runs shop searches for a view model and publishes their results and paging progress as LiveData
 * events. A keyword search and a nearby search each build a paged list from their own data source
 * factory and the shared page config. That list then becomes the single source of
 * searchResultMediator, after the previous list is removed, so only the newest search emits
 * ShopSearchState events. Boundary callbacks and notifyInitialLoaded report paging progress
 * through pagingStatusEvent. searchAll skips paging and returns the use case result directly.
 */
package com.kakao.beauty.taldanor.ui.search.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import beauty.domain.hairshop.ad.shop.usecase.GetAdShopUseCase
import resources2.Event
import com.kakao.beauty.domain.hairshop.search.SearchAllUseCase
import com.kakao.beauty.domain.hairshop.search.SearchKeywordUseCase
import com.kakao.beauty.domain.hairshop.search.SearchMyAroundUseCase
import com.kakao.beauty.taldanor.ui.model.SearchCondition
import com.kakao.beauty.model.PagedListLoadedStatus
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.SearchFilters
import com.kakao.beauty.model.taldanor.Shop
import com.kakao.beauty.model.taldanor.ShopSearchItem
import com.kakao.beauty.model.taldanor.SimpleLocation
import kotlinx.coroutines.CoroutineScope

class DefaultShopSearchViewModelDelegate(
    private val searchMyAroundUseCase: SearchMyAroundUseCase,
    private val searchKeywordUseCase: SearchKeywordUseCase,
    private val searchAllUseCase: SearchAllUseCase,
    private val getAdShopUseCase: GetAdShopUseCase
) : ShopSearchViewModelDelegate, InitialLoadedCallback {

    /**
     * Both data source factories receive this mediator; this class neither adds sources to it nor
     * exposes it.
     */
    private val errorMediator = MediatorLiveData<Exception>()

    /**
     * Holds the list now feeding searchResultMediator; each new search removes it first, so
     * results from an older search can no longer overwrite the newest one.
     */
    private var currentPagedList: LiveData<PagedList<Shop>>? = null

    private val searchResultMediator = MediatorLiveData<Event<ShopSearchState>>()
    override val searchResultLiveData: LiveData<Event<ShopSearchState>> = searchResultMediator

    /**
     * Pairs a status with the shop at that boundary: null for ZeroItems, and for InitialLoaded
     * whatever shop the data source passes in.
     */
    private val pagingStatusEvent = MutableLiveData<Event<Pair<PagedListLoadedStatus, Shop?>>>()
    override val pagingStatusLiveData: LiveData<Event<Pair<PagedListLoadedStatus, Shop?>>> =
        pagingStatusEvent

    private val searchTypeEvent = MutableLiveData<Event<Pair<ShopSearchItem.SearchSuggestion, String>>>()
    override val searchTypeLiveData: LiveData<Event<Pair<ShopSearchItem.SearchSuggestion, String>>> =
        searchTypeEvent

    /**
     * Only search writes this, resetting it to null; nothing in this class reads it.
     */
    private val selectedShop = MutableLiveData<Shop>()

    private fun createKeywordDataSourceFactory(
        searchTerm: String,
        location: SimpleLocation?,
        searchFilters: SearchFilters,
        shopId: Int?,
        regionName: String?,
        coroutineScope: CoroutineScope
    ): KeywordShopSearchPageDataSource.PageDataSourceFactory {
        // Passing this as the InitialLoadedCallback lets the data source call notifyInitialLoaded,
        // and the writable searchTypeEvent is handed over because this class never sets it itself.
        return KeywordShopSearchPageDataSource.PageDataSourceFactory(
            searchKeywordUseCase,
            searchTerm,
            location,
            searchFilters,
            shopId,
            regionName,
            1,
            coroutineScope,
            searchTypeEvent,
            this,
            errorMediator
        )
    }

    private fun createMyAroundDataSourceFactory(
        location: SimpleLocation?,
        searchFilters: SearchFilters,
        shopId: Int?,
        regionName: String?,
        coroutineScope: CoroutineScope
    ): MyDorlaVelSearchPageDataSource.PageDataSourceFactory {
        // Unlike the keyword factory, this one gets no searchTypeEvent, so nearby searches never
        // emit search type events.
        return MyDorlaVelSearchPageDataSource.PageDataSourceFactory(
            searchMyAroundUseCase,
            location,
            searchFilters,
            shopId,
            regionName,
            1,
            coroutineScope,
            this,
            errorMediator
        )
    }

    /**
     * Page size and initial load hint are both 30, so the first load requests one page instead of
     * the library default of three pages; with placeholders off, the list size equals the loaded
     * items.
     */
    private fun createPagedListConfig() = PagedList.Config.Builder()
        .setPageSize(30)
        .setInitialLoadSizeHint(30)
        .setEnablePlaceholders(false)
        .build()

    private fun createMyAroundBuilder(
        location: SimpleLocation?,
        searchFilters: SearchFilters,
        shopId: Int?,
        regionName: String?,
        coroutineScope: CoroutineScope
    ): LivePagedListBuilder<Int, Shop> {
        return LivePagedListBuilder(
            createMyAroundDataSourceFactory(
                location,
                searchFilters,
                shopId,
                regionName,
                coroutineScope
            ),
            createPagedListConfig()
        )
            .setBoundaryCallback(object : PagedList.BoundaryCallback<Shop>() {
                // Paging calls this when the last loaded item is bound, which is how observers
                // learn that more pages may be needed.
                override fun onItemAtEndLoaded(itemAtEnd: Shop) {
                    super.onItemAtEndLoaded(itemAtEnd)

                    pagingStatusEvent.value =
                        Event(PagedListLoadedStatus.ItemAtEnd to itemAtEnd)
                }

                override fun onItemAtFrontLoaded(itemAtFront: Shop) {
                    super.onItemAtFrontLoaded(itemAtFront)

                    pagingStatusEvent.value =
                        Event(PagedListLoadedStatus.ItemAtFront to itemAtFront)
                }

                // Fires when the initial load returns nothing, so the pair carries null instead of
                // a shop.
                override fun onZeroItemsLoaded() {
                    super.onZeroItemsLoaded()

                    pagingStatusEvent.value =
                        Event(PagedListLoadedStatus.ZeroItems to null)
                }
            })
    }

    private fun createKeywordBuilder(
        searchTerm: String,
        location: SimpleLocation?,
        searchFilters: SearchFilters,
        shopId: Int?,
        regionName: String?,
        coroutineScope: CoroutineScope
    ): LivePagedListBuilder<Int, Shop> {
        // The callbacks mirror those in createMyAroundBuilder and write to the same
        // pagingStatusEvent, so status events alone do not reveal which kind of search produced
        // them.
        return LivePagedListBuilder(
            createKeywordDataSourceFactory(
                searchTerm,
                location,
                searchFilters,
                shopId,
                regionName,
                coroutineScope
            ),
            createPagedListConfig()
        ).setBoundaryCallback(object : PagedList.BoundaryCallback<Shop>() {
            override fun onItemAtEndLoaded(itemAtEnd: Shop) {
                super.onItemAtEndLoaded(itemAtEnd)

                pagingStatusEvent.value =
                    Event(PagedListLoadedStatus.ItemAtEnd to itemAtEnd)
            }

            override fun onItemAtFrontLoaded(itemAtFront: Shop) {
                super.onItemAtFrontLoaded(itemAtFront)

                pagingStatusEvent.value =
                    Event(PagedListLoadedStatus.ItemAtFront to itemAtFront)
            }

            override fun onZeroItemsLoaded() {
                super.onZeroItemsLoaded()
                pagingStatusEvent.value =
                    Event(PagedListLoadedStatus.ZeroItems to null)
            }
        })
    }

    /**
     * Returns a single Result with no paging or LiveData involved, so it does not touch
     * currentPagedList.
     */
    override suspend fun searchAll(
        searchTerm: String?,
        location: SimpleLocation?
    ): Result<List<ShopSearchItem>> {
        return searchAllUseCase.execute(searchTerm, location)
    }

    override fun search(
        searchTerm: String,
        location: SimpleLocation?,
        searchFilters: SearchFilters,
        shopId: Int?,
        regionName: String?,
        coroutineScope: CoroutineScope
    ) {
        // LiveData.setValue must run on the main thread, so search must be called from it; the
        // boundary callbacks set values the same way.
        selectedShop.value = null
        currentPagedList?.let { searchResultMediator.removeSource(it) }
        currentPagedList = createKeywordBuilder(
            searchTerm,
            location,
            searchFilters,
            shopId,
            regionName,
            coroutineScope
        ).build()
        // Every PagedList the builder emits, including those after a data source invalidation,
        // becomes a new Event. Its condition has no location, the search term, and a region flag;
        // for example, a non-null searchFilters.region makes the flag true.
        currentPagedList?.let { list ->
            searchResultMediator.addSource(list) { pagedList ->
                searchResultMediator.value = Event(
                    ShopSearchState(
                        pagedList,
                        null,
                        SearchCondition(
                            null,
                            searchTerm,
                            searchFilters.region != null
                        )
                    )
                )
            }
        }
    }

    /**
     * The ad lookup suspends before the list swap, so the old list keeps emitting until this call
     * resumes.
     */
    override suspend fun searchMyAround(
        location: SimpleLocation?,
        searchFilters: SearchFilters,
        shopId: Int?,
        searchTerm: String?,
        regionName: String?,
        coroutineScope: CoroutineScope
    ) {
        // The ad shop is only looked up for a non-blank term when ads are not excluded
        val adShop: Shop? =
            if (searchTerm.isNullOrBlank() || searchFilters.isAdExcluded) {
                null
            } else {
                (getAdShopUseCase.execute(searchFilters.serviceType, searchTerm) as? Result.Success<*>)
                    ?.data as Shop?
            }

        currentPagedList?.let { searchResultMediator.removeSource(it) }
        currentPagedList = createMyAroundBuilder(
            location,
            searchFilters,
            shopId,
            regionName,
            coroutineScope
        ).build()
        // A dedicated observer is used so the ad shop, location and filters fixed at this call
        // travel with every emission of this list.
        currentPagedList?.let { list ->
            searchResultMediator.addSource(
                list,
                SearchResultObserver(this, adShop, location, searchFilters)
            )
        }
    }

    /**
     * Data sources call this through the InitialLoadedCallback they receive, once their first page
     * is loaded.
     */
    override fun notifyInitialLoaded(shop: Shop?) {
        pagingStatusEvent.value = Event(PagedListLoadedStatus.InitialLoaded to shop)
    }

    private class SearchResultObserver(
        private val delegate: DefaultShopSearchViewModelDelegate,
        private val shop: Shop?,
        private val location: SimpleLocation?,
        private val searchFilters: SearchFilters
    ) : Observer<PagedList<Shop>> {

        /**
         * Unlike keyword results, the condition here carries the location and a null term, and the
         * ad shop found before the search is attached to each state.
         */
        override fun onChanged(t: PagedList<Shop>) {
            delegate.searchResultMediator.value = Event(
                ShopSearchState(
                    t,
                    shop,
                    SearchCondition(
                        location,
                        null,
                        searchFilters.region != null
                    )
                )
            )
        }
    }
}
