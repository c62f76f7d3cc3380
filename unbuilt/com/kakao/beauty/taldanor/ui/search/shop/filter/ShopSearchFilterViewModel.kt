/*
 * Holds the state of the shop search filter screen and turns each user edit into a new
 * SearchFilters emission. Most setters store the chosen option in its own LiveData, post a
 * ShopFilterOption on filterAction, then copy the current filters with that option changed.
 * applySearchFilters must run first: the copy-based helpers read the current _filters value and do
 * nothing while it is empty. The publish methods send the current state out as Event values for
 * the pickers. Distance sorting is gated on the permission status supplied by the location
 * delegate.
 */
package com.kakao.beauty.taldanor.ui.search.shop.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import resources2.Event
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.location.LocationDelegate
import com.kakao.beauty.model.taldanor.LocationPermissionStatus
import com.kakao.beauty.model.taldanor.PriceRange
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.SearchFilter.ShopTag
import com.kakao.beauty.model.taldanor.SearchFilter.SortOption
import com.kakao.beauty.model.taldanor.SearchFilters
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.SortOptionCode
import kotlinx.coroutines.launch

/**
 * Delegation to LocationDelegate supplies getLocationPermissionStatus, which updateSortOption
 * calls.
 */
class ShopSearchFilterViewModel(locationViewModelDelegate: LocationDelegate) : BaseViewModel(), LocationDelegate by locationViewModelDelegate {
    /**
     * Full list from setSearchRegions, which publishRegionAndTags sends out as an array.
     */
    private var regions: List<String> = emptyList()

    /**
     * The String is a region and is null on every emission except those from applyRegion.
     */
    private val _filters = MutableLiveData<Event<Pair<SearchFilters, String?>>>()
    val filters: LiveData<Event<Pair<SearchFilters, String?>>>
        get() = _filters

    private val _sortOptionResult = MutableLiveData<Event<Pair<LocationPermissionStatus, SortOption>>>()
    val sortOptionResult: LiveData<Event<Pair<LocationPermissionStatus, SortOption>>>
        get() = _sortOptionResult

    private val _regionResult = MutableLiveData<Event<Pair<String, Array<String>>>>()
    val regionResult: LiveData<Event<Pair<String, Array<String>>>>
        get() = _regionResult

    private val _serviceTypeResult = MutableLiveData<Event<ServiceType>>()
    val serviceTypeResult: LiveData<Event<ServiceType>>
        get() = _serviceTypeResult

    private val _categoryPriceTripleResult = MutableLiveData<Event<Triple<ServiceType, ProductCategory?, PriceRange?>>>()
    val categoryPriceTripleResult: LiveData<Event<Triple<ServiceType, ProductCategory?, PriceRange?>>>
        get() = _categoryPriceTripleResult

    private val _serviceTypeTags = MutableLiveData<Event<Pair<ServiceType, Array<String>>>>()
    val serviceTypeTags: LiveData<Event<Pair<ServiceType, Array<String>>>>
        get() = _serviceTypeTags

    private val _sortOptionCode = MutableLiveData<Event<SortOptionCode>>()
    val sortOptionCode: LiveData<Event<SortOptionCode>>
        get() = _sortOptionCode

    private val _enabled = MutableLiveData<Event<Boolean>>()
    val enabled: LiveData<Event<Boolean>>
        get() = _enabled

    private val _region = MutableLiveData<String>()
    val region: LiveData<String> get() = _region

    private val _serviceType = MutableLiveData<ServiceType>()
    val serviceType: LiveData<ServiceType> get() = _serviceType

    /**
     * Null unless both a category and a price range are chosen.
     */
    private val _categoryPrice = MutableLiveData<Pair<ProductCategory, PriceRange>?>()
    val categoryPrice: LiveData<Pair<ProductCategory, PriceRange>?> get() = _categoryPrice

    private val _shopTags = MutableLiveData<List<ShopTag>>()
    val shopTags: LiveData<List<ShopTag>> get() = _shopTags

    private val _sortOption = MutableLiveData<SortOption>()
    val sortOption: LiveData<SortOption> get() = _sortOption

    private val _hasRegions = MutableLiveData<Boolean>()
    val hasRegions: LiveData<Boolean> get() = _hasRegions

    private val _filterAction = MutableLiveData<Event<ShopFilterOption>>()
    val filterAction: LiveData<Event<ShopFilterOption>> get() = _filterAction

    /**
     * Returns null when _filters has no value. Every apply
     * helper below then returns without emitting.
     */
    private fun currentFilters(): SearchFilters? = _filters.value?.peekContent()?.first

    /**
     * A null pair clears both category and priceRange in the copied filters.
     */
    private fun applyCategoryPrice(priceFilter: Pair<ProductCategory, PriceRange>?) {
        val current = currentFilters() ?: return
        val filters = current.copy(category = priceFilter?.first, priceRange = priceFilter?.second)

        _filters.value = Event(filters to null)
    }

    /**
     * Keeps the current filters unchanged and only attaches the region, so the same SearchFilters
     * are emitted again with a non-null second value.
     */
    private fun applyRegion(region: String?) {
        if (region.isNullOrBlank()) return

        _filters.value?.peekContent()?.let { _filters.value = Event(it.first to region) }
    }

    /**
     * Starts from fresh filters rather than a copy, so category, price and tags are dropped.
     * Clearing the LiveData first keeps the per-option state in line with them.
     */
    private fun replaceFilters(serviceType: ServiceType, sortOption: SortOption) {
        clearShopTagsAndPrice()
        val filters = SearchFilters(serviceType, sortOption, null, null, emptyList())
        _filters.value = Event(filters to null)
    }

    private fun applyShopTags(tags: List<ShopTag>) {
        val filters = currentFilters()?.copy(shopTags = tags) ?: return
        _filters.value = Event(filters to null)
    }

    private fun applySortOption(sortOption: SortOption) {
        val filters = currentFilters()?.copy(sortOption = sortOption) ?: return
        _filters.value = Event(filters to null)
    }

    /**
     * Compares against _sortOption, so choosing the option already in effect emits nothing on
     * _filters.
     */
    private fun applySortOptionIfChanged(option: SortOption) {
        if (_sortOption.value == option) return

        _sortOption.value = option

        applySortOption(option)
    }

    private fun clearShopTagsAndPrice() {
        _categoryPrice.value = null
        _shopTags.value = emptyList()
    }

    /**
     * Seeds every per-option LiveData and _filters from the given filters.
     */
    fun applySearchFilters(searchFilters: SearchFilters) {
        _serviceType.value = searchFilters.serviceType
        _sortOption.value = searchFilters.sortOption
        _shopTags.value = searchFilters.shopTags

        // If either category or price range is null, _categoryPrice keeps whatever value it
        // already had.
        if (searchFilters.category != null && searchFilters.priceRange != null) {
            _categoryPrice.value = searchFilters.category!! to searchFilters.priceRange!!
        }

        val filters = SearchFilters(
            serviceType = searchFilters.serviceType,
            sortOption = searchFilters.sortOption,
            shopTags = searchFilters.shopTags,
            priceRange = searchFilters.priceRange,
            category = searchFilters.category)

        _filters.value = Event(filters to null)
    }

    /**
     * Emits nothing until a service type is set. Category and price are both null or both set,
     * because _categoryPrice holds them as one pair.
     */
    fun publishFilterTriple() {
        val serviceType = _serviceType.value ?: return
        val category = _categoryPrice.value?.first
        val priceRange = _categoryPrice.value?.second

        _categoryPriceTripleResult.value = Event(Triple(serviceType, category, priceRange))
    }

    fun publishRegionAndTags() {
        // An empty string stands in when no region has been set.
        val defaultRegion = _region.value ?: ""
        val tags: Array<String> = regions.toTypedArray()

        _regionResult.value = Event(defaultRegion to tags)
    }

    fun publishServiceType() {
        _serviceType.value?.let { _serviceTypeResult.value = Event(it) }
    }

    fun publishServiceTypeTags() {
        val serviceType = _serviceType.value ?: return
        // Sends tag names only, or an empty array when no tags are set.
        val tags = _shopTags.value?.map { it.name }?.toTypedArray() ?: emptyArray()

        _serviceTypeTags.value = Event(serviceType to tags)
    }

    fun publishSortOptionCode() {
        _sortOption.value?.let { _sortOptionCode.value = Event(it.code) }
    }

    /**
     * Selects the first region. For example, ["A", "B"] gives region "A" and hasRegions true, and
     * an empty list gives a null region and false.
     */
    fun setSearchRegions(regions: List<String>, query: String) {
        this.regions = regions
        _region.value = regions.firstOrNull()
        _hasRegions.value = regions.isNotEmpty()
    }

    fun setFilterEnabled(enable: Boolean) {
        _enabled.value = Event(enable)
    }

    fun setCategoryPrice(category: ProductCategory?, range: PriceRange?) {
        // Skips the call only when both parts match. With no current pair, setCategoryPrice(c,
        // null) still proceeds, posts the action and applies a cleared category and price.
        if (_categoryPrice.value?.first == category && _categoryPrice.value?.second == range) return

        _filterAction.value = Event(ShopFilterOption.CategoryPrice)

        _categoryPrice.value = if (category != null && range != null) category to range else null
        applyCategoryPrice(_categoryPrice.value)
    }

    /**
     * Unlike the other setters, this posts no filterAction and does no duplicate check.
     */
    fun setRegion(region: String) {
        _region.value = region
        applyRegion(region)
    }

    fun setServiceType(serviceType: ServiceType) {
        if (_serviceType.value == serviceType) return

        _filterAction.value = Event(ShopFilterOption.ServiceType)

        _serviceType.value = serviceType
        // If no sort option is set yet, only _serviceType changes and _filters is not emitted.
        _sortOption.value?.let { replaceFilters(serviceType, it) }
    }

    fun setShopTags(tags: List<ShopTag>) {
        // Uses list equality, so an equal list with the same tags in the same order is ignored.
        if (_shopTags.value == tags) return

        _filterAction.value = Event(ShopFilterOption.ShopTags)

        _shopTags.value = tags
        applyShopTags(tags)
    }

    /**
     * Runs in a coroutine on scope so that the permission lookup can run inside it. The action is
     * posted before any change check, so reselecting the current option still emits it.
     */
    fun updateSortOption(option: SortOption) = scope.launch {
        _filterAction.value = Event(ShopFilterOption.SortOption(option.label))

        if (option.code != SortOptionCode.DISTANCE_FROM_USER) {
            applySortOptionIfChanged(option)
            return@launch
        }

        // Sorting by distance needs the location permission first
        val status = getLocationPermissionStatus()

        // Without permission, the status and option go to sortOptionResult, and neither
        // _sortOption nor _filters changes.
        if (status != LocationPermissionStatus.PERMITTED) {
            _sortOptionResult.value = Event(status to option)
        } else {
            applySortOptionIfChanged(option)
        }
    }
}
