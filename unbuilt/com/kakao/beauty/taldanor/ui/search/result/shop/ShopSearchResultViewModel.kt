/*
 * Turns a shop search term and filter choices into delegated shop searches and UI events.
 * requestSearch builds a SearchFilters value from raw string arguments using the tag and
 * sort-option use cases, stores the term and emits the filters on searchResult. setFilters and
 * setSearchTerm feed the two sources of the searchTerm mediator, and a change to either runs
 * requestShopSearch once both a term and filters are present. A MediatorLiveData listens to its
 * sources only while it has an active observer, so searches run only while searchTerm is observed.
 */
package com.kakao.beauty.taldanor.ui.search.result.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import resources2.Event
import com.kakao.beauty.domain.taldanor.search.GetDefaultSortOptionCodeUseCase
import com.kakao.beauty.domain.taldanor.search.GetShopTagsUseCase
import com.kakao.beauty.domain.taldanor.search.GetSortOptionsUseCase
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.location.LocationDelegate
import com.kakao.beauty.taldanor.ui.search.shop.ShopSearchViewModelDelegate
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.PriceRange
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.SearchFilter
import com.kakao.beauty.model.taldanor.SearchFilters
import com.kakao.beauty.model.taldanor.ServiceType
import kotlinx.coroutines.launch

class ShopSearchResultViewModel(
        private val shopSearchViewModelDelegate: ShopSearchViewModelDelegate,
        private val locationViewModelDelegate: LocationDelegate,
        private val getShopSearchDefaultSortOptionCodeUseCase: GetDefaultSortOptionCodeUseCase,
        private val getSortOptionsUseCase: GetSortOptionsUseCase,
        private val getShopTagsUseCase: GetShopTagsUseCase
) : BaseViewModel(),
        ShopSearchViewModelDelegate by shopSearchViewModelDelegate,
        LocationDelegate by locationViewModelDelegate {

    /**
     * Passed unchanged to every delegated search call.
     */
    private val adfitUnitId = "ADFIT_UNIT_ID"

    private val searchResultMutable = MutableLiveData<Event<SearchFilters>>()
    val searchResult: LiveData<Event<SearchFilters>> = searchResultMutable

    private val searchTermMediator: MediatorLiveData<Event<String>> = MediatorLiveData()
    val searchTerm: LiveData<Event<String>> = searchTermMediator

    private val refreshEventMutable = MutableLiveData<Event<Unit>>()
    val refreshEvent: LiveData<Event<Unit>> = refreshEventMutable
    /**
     * Setting this, even to the same string, notifies the mediator and can start a new search.
     */
    private val lastSearchTermMutable = MutableLiveData<String>()
    private val filtersMutable = MutableLiveData<SearchFilters>()

    private val resetEventMediator = MediatorLiveData<Event<Unit>>()
    val resetEvent: LiveData<Event<Unit>> = resetEventMediator

    init {
        // A filter change searches again only when a non-blank term is already stored.
        searchTermMediator.addSource(filtersMutable) {
            lastSearchTermMutable.value?.let { searchTerm ->
                if (searchTerm.isNotBlank()) {
                    requestShopSearch(searchTerm, it)
                }
            }
        }
        // A term change searches whenever filters exist, without checking the term for blankness.
        searchTermMediator.addSource(lastSearchTermMutable) { searchTerm ->
            filtersMutable.value?.let { requestShopSearch(searchTerm, it) }
        }
    }

    /**
     * Publishes the term and a refresh event first, then looks up the last known location and
     * hands everything to the delegated search together with the coroutine scope.
     */
    private fun requestShopSearch(searchTerm: String, searchFilters: SearchFilters) = coroutineScope.launch {
        searchTermMediator.value = Event(searchTerm)
        refreshEventMutable.value = Event(Unit)

        val location = getLastKnownLocation()
        search(
                searchTerm,
                location,
                searchFilters,
                null,
                adfitUnitId,
                coroutineScope
        )
    }

    fun reset() {
        resetEventMediator.value = Event(Unit)
    }

    fun setSearchTerm(searchTerm: String) {
        lastSearchTermMutable.value = searchTerm
    }

    /**
     * Setting the same term again notifies the mediator, so the search repeats with the current
     * filters; a missing or blank term does nothing.
     */
    fun refresh() = viewModelScope.launch {
        lastSearchTermMutable.value?.let {
            if (it.isNotBlank()) {
                setSearchTerm(it)
            }
        }
    }

    fun requestSearch(
            searchTerm: String,
            serviceType: ServiceType,
            priceCategoryString: String?,
            priceFromString: String?,
            priceToString: String?,
            reserveOnToday: Boolean,
            shopDetailedCodes: String?,
            sortOptionCode: String?
    ) = coroutineScope.launch {
        // Matches the enum by exact name; an unknown or null string leaves the category null.
        val priceCategory = priceCategoryString?.let { name ->
            ProductCategory.values().firstOrNull { it.name == name }
        }

        val priceFrom = priceFromString?.toIntOrNull()
        val priceTo = priceToString?.toIntOrNull()
        // A range exists only with a category and both bounds parsing as integers, e.g. from
        // "10000" and to "abc" gives no range.
        val priceRange = priceCategory?.let {
            if (priceFrom == null || priceTo == null) {
                null
            } else {
                PriceRange("", priceFrom, priceTo)
            }
        }
        val shopTagCodes = shopDetailedCodes?.split(",").orEmpty()


        val result = getShopTagsUseCase.execute(serviceType)
        // A non-success result leaves tags null, so only the same-day tag, if requested, remains;
        // listed codes absent from the fetched tags are dropped.
        val tags = (result as? Result.Success)?.data as List<SearchFilter.ShopTag>?
        val shopTags = tags?.filter { shopTagCodes.contains(it.code) }?.toMutableList().orEmpty().toMutableList()
        // Inserted at index 0 so the same-day tag always comes first.
        if (reserveOnToday) shopTags.add(0, SearchFilter.ShopTag(SearchFilter.ShopTag.Code.RESERVE_ON_TODAY.name, ""))

        val code = getShopSearchDefaultSortOptionCodeUseCase.execute()
        val result1 = getSortOptionsUseCase.execute()
        val sortOptions = (result1 as? Result.Success)?.data as List<SearchFilter.SortOption>?
        val sortOption = sortOptions?.find { it.code.name.equals(sortOptionCode, true) } ?: sortOptions?.find {
            it.code == code
        }
        // With no matching sort option, no filters are built and searchResult stays silent.
        val searchFilters = sortOption?.let {
            SearchFilters(
                    serviceType,
                    sortOption,
                    priceCategory,
                    priceRange,
                    shopTags
            )
        }

        // Setting the term here can already start a search with previously stored filters, before
        // the new filters are emitted.
        lastSearchTermMutable.value = searchTerm
        if (searchFilters != null) {
            searchResultMutable.value = Event(searchFilters)
        }
    }


    /**
     * A search follows only if a non-blank term is already stored.
     */
    fun setFilters(filters: SearchFilters) {
        filtersMutable.value = filters
    }

}
