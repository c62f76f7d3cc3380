/*
 * Turns a search term and user taps on the all-results screen into one-shot Event values that the
 * UI observes through read-only LiveData, logging an analytics event for each kind of tap.
 * requestSearch runs the search: it fetches the current location, passes it with the term to the
 * shop-search delegate, and splits the returned items into one suggestion and the remaining
 * results. The term it stores in searchTermData is what onServiceSelected later turns into
 * SearchParams, so a service tap before any search only logs analytics. The location overrides
 * hand each call straight to the location delegate.
 */
package com.kakao.beauty.hairshop.ui.search.result.all

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import resources2.Event
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.analytics.events.AnalyticsEvents
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import com.kakao.beauty.hairshop.ui.location.LocationDelegate
import com.kakao.beauty.hairshop.ui.search.SearchParams
import com.kakao.beauty.hairshop.ui.search.shop.ShopSearchViewModelDelegate
import com.kakao.beauty.hairshop.ui.style.photo.list.PhotoListAdapter
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.Photo
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.Shop
import com.kakao.beauty.model.taldanor.ShopSearchItem
import com.kakao.beauty.model.taldanor.SimpleLocation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Members such as searchShops come from shopSearchViewModelDelegate through Kotlin interface
 * delegation, and the location methods overridden at the end forward to the same
 * locationViewModelDelegate object.
 */
class AllSearchResultViewModel(
    private val shopSearchViewModelDelegate: ShopSearchViewModelDelegate,
    private val locationViewModelDelegate: LocationDelegate
) : BaseViewModel(),
    AllSearchResultHandler,
    PhotoListAdapter.PhotoListListener,
    ShopSearchViewModelDelegate by shopSearchViewModelDelegate,
    LocationDelegate by locationViewModelDelegate {

    /**
     * Each private mutable holder is exposed only as its read-only LiveData twin, so only this
     * class posts values.
     */
    private val photoIdData = MutableLiveData<Event<Long>>()
    val photoIdLiveData: LiveData<Event<Long>> = photoIdData

    private val moreAppUriSchemeData = MutableLiveData<Event<String>>()
    val moreAppUriSchemeLiveData: LiveData<Event<String>> = moreAppUriSchemeData

    private val regionsData = MutableLiveData<Event<List<String>>>()
    val regionsLiveData: LiveData<Event<List<String>>> = regionsData

    private val searchRequestData = MutableLiveData<Event<SearchParams>>()
    val searchRequestLiveData: LiveData<Event<SearchParams>> = searchRequestData

    /**
     * No sources are added to this mediator here, and it is never exposed. It only keeps the
     * latest term for onServiceSelected.
     */
    private val searchTermData = MediatorLiveData<String>()
    private val searchPairData = MediatorLiveData<Event<Pair<String, ShopSearchItem.SearchSuggestion?>>>()
    val searchPairLiveData: LiveData<Event<Pair<String, ShopSearchItem.SearchSuggestion?>>> = searchPairData
    private val searchResultsData = MediatorLiveData<Event<List<ShopSearchItem>>>()
    val searchResultsLiveData: LiveData<Event<List<ShopSearchItem>>> = searchResultsData

    private val shopData = MutableLiveData<Event<Shop>>()
    val shopLiveData: LiveData<Event<Shop>> = shopData

    override fun onPhotoClicked(photo: Photo) {
        AnalyticsTracker.logEvent(AnalyticsEvents.photoClick())

        photoIdData.value = Event(photo.id)
    }

    override fun onServiceSelected(serviceType: ServiceType, moreAppUriScheme: String?) {
        when (serviceType) {
            ServiceType.TALDANOR -> AnalyticsTracker.logEvent(AnalyticsEvents.taldanorMoreClick())
            ServiceType.BEAUTYBLEND -> AnalyticsTracker.logEvent(AnalyticsEvents.beautyblendMoreClick())
            else -> {
            }
        }

        // Analytics is already logged at this point, but with no stored term the request is
        // dropped.
        val searchTerm = searchTermData.value ?: return

        SearchParams(
            searchWord = searchTerm,
            serviceType = serviceType,
            moreAppUriScheme = moreAppUriScheme
        ).also {
            searchRequestData.value = Event(it)
        }
    }

    override fun submitMoreAppUriScheme(moreAppUriScheme: String) {
        AnalyticsTracker.logEvent(AnalyticsEvents.moreAppClick())

        // The tap is logged before this check, so a blank scheme such as "" or "  " is still
        // counted but emits no Event.
        if (moreAppUriScheme.isBlank()) {
            return
        }

        moreAppUriSchemeData.value = Event(moreAppUriScheme)
    }

    override fun onShopClicked(shop: Shop) {
        when (shop.serviceType) {
            ServiceType.TALDANOR -> AnalyticsTracker.logEvent(AnalyticsEvents.taldanorShopClick())
            ServiceType.BEAUTYBLEND -> AnalyticsTracker.logEvent(AnalyticsEvents.beautyblendShopClick())
            else -> {
            }
        }

        shopData.value = Event(shop)
    }

    override fun onShopShown(shop: Shop) {
        // ignored.
    }

    fun requestSearch(searchTerm: String): Job {
        return scope.launch {
            // The term is published at once with a null suggestion so the UI can show it before
            // results arrive. On success it is published again, possibly with a suggestion.
            searchPairData.value = Event(Pair(searchTerm, null))
            searchTermData.value = searchTerm

            // A null location is passed to searchShops as it is.
            val location = fetchCurrentLocation()
            val searchResult = searchShops(searchTerm, location)

            if (searchResult is Result.Success) {
                val searchItems = searchResult.value
                // find keeps only the first suggestion, while filter removes every suggestion. For
                // [S1, shopA, S2], the pair gets S1 and the results are [shopA].
                val searchSuggestion =
                    searchItems.find { it is ShopSearchItem.SearchSuggestion } as? ShopSearchItem.SearchSuggestion
                searchPairData.value = Event(Pair(searchTerm, searchSuggestion))

                val shopSearchItems = searchItems.filter { it !is ShopSearchItem.SearchSuggestion }
                searchResultsData.value = Event(shopSearchItems)
            }

            // On failure the results LiveData keeps its old value, and the exception is rethrown
            // out of the launched coroutine.
            if (searchResult is Result.Failure) {
                throw searchResult.exception
            }
        }
    }

    override fun setRegions(regions: List<String>?) {
        // A null or empty list is ignored, so observers keep the last regions they received.
        if (regions.isNullOrEmpty()) {
            return
        }

        regionsData.value = Event(regions)
    }

    override suspend fun checkLocationSetting(checkLocationSetting: Boolean) {
        locationViewModelDelegate.checkLocationSetting(checkLocationSetting)
    }

    override suspend fun fetchCurrentLocation(): SimpleLocation? {
        return locationViewModelDelegate.fetchCurrentLocation()
    }

    override suspend fun setCurrentLocation(location: SimpleLocation) {
        locationViewModelDelegate.setCurrentLocation(location)
    }
}
