/*
 * Keeps the filter choices for the around-search screen and turns them into AroundSearchFilters
 * requests. Each public method launches a coroutine on externalScope with mainDispatcher. The
 * select methods publish one filter value to a replay-1 flow and then call applyFilters, which
 * reads the latest replayed value of every filter flow and emits the combined request. The
 * AroundTabs in currentTabs, set by initialize or retry, supplies the options, defaults and
 * visibility flags for every filter. Because nested calls such as applyFilters launch their own
 * coroutines, the caller does not wait for their results.
 */
package com.kakao.beauty.taldanor.ui.myaround.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.taldanor.filter.TaldanorFilter
import app.model2.ShopDetailCode
import com.kakao.beauty.model.taldanor.AroundRadius
import com.kakao.beauty.model.taldanor.AroundSearchFilters
import com.kakao.beauty.model.taldanor.AroundServiceTab
import com.kakao.beauty.model.taldanor.AroundTabs
import com.kakao.beauty.model.taldanor.FilterCode
import com.kakao.beauty.model.taldanor.MinMaxPrice
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ProductPriceRange
import com.kakao.beauty.model.taldanor.Radius
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.SortOption
import com.kakao.beauty.model.taldanor.SortType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import usecase.AroundUseCase
import result.Result2

/**
 * All work runs in coroutines launched on the given scope and dispatcher, so pending emissions
 * live only as long as externalScope does.
 */
class DefaultAroundSearchFilterViewModelDelegate(
    private val aroundUseCase: AroundUseCase,
    private val externalScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
) : FilterViewModel {

    /**
     * Options of the active tab set. It stays null until initialize or a non-empty retry result
     * sets it, and while it is null applyFilters emits nothing.
     */
    private var currentTabs: AroundTabs? = null

    /**
     * Copied into every AroundSearchFilters that applyFilters builds, so a change takes effect on
     * the next apply.
     */
    override var location: SimpleLocation = SimpleLocation()

    /**
     * Exposed again as loadingCount. applyFilters reads its current value, or 0 when unset, and
     * sends it as reservationDateTime.
     */
    override val requestCounter: MediatorLiveData<Long> = MediatorLiveData()
    override val loadingCount: LiveData<Long> = requestCounter

    /**
     * A replay of 1 lets a new collector get the last request at once, and lets initialize reuse
     * it when no filters are passed in.
     */
    private val _filters: MutableSharedFlow<AroundSearchFilters> = MutableSharedFlow(replay = 1)
    /**
     * Starts empty. retry sets it to the loaded tab sets, or to an empty list when loading fails
     * or returns nothing.
     */
    private val _searchOptionList: MutableStateFlow<List<AroundTabs>> = MutableStateFlow(emptyList())
    private val _aroundTabs: MutableSharedFlow<AroundTabs> = MutableSharedFlow(replay = 1)
    /**
     * Each per-filter flow keeps only its latest value through replay = 1. applyFilters reads
     * these replay caches directly instead of collecting them, so a filter that was never emitted
     * counts as null.
     */
    private val _tabFilter: MutableSharedFlow<TaldanorFilter.TabFilter> =
        MutableSharedFlow(replay = 1)
    private val _sortFilter: MutableSharedFlow<TaldanorFilter.SortFilter> =
        MutableSharedFlow(replay = 1)
    private val _specialityCodeFilter: MutableSharedFlow<TaldanorFilter.ShopCodeFilter> =
        MutableSharedFlow(replay = 1)
    private val _productPriceFilter: MutableSharedFlow<TaldanorFilter.ProductPriceFilter> =
        MutableSharedFlow(replay = 1)
    private val _radiusFilter: MutableSharedFlow<TaldanorFilter.RadiusFilter> =
        MutableSharedFlow(replay = 1)
    /**
     * With replay = 0 these two flows keep no value: an emission made while nobody collects is
     * dropped, and a later collector never sees it.
     */
    private val _filtersState: MutableSharedFlow<Boolean> =
        MutableSharedFlow(replay = 0)
    private val _filterState: MutableSharedFlow<FilterState> =
        MutableSharedFlow(replay = 0)

    override val filters: SharedFlow<AroundSearchFilters> = _filters
    override val searchOptionList: StateFlow<List<AroundTabs>> = _searchOptionList
    override val aroundTabs: SharedFlow<AroundTabs> = _aroundTabs
    override val tabFilter: SharedFlow<TaldanorFilter.TabFilter> = _tabFilter
    override val sortFilter: SharedFlow<TaldanorFilter.SortFilter> = _sortFilter
    override val detailCodeFilter: SharedFlow<TaldanorFilter.ShopCodeFilter> = _specialityCodeFilter
    override val productPriceFilter: SharedFlow<TaldanorFilter.ProductPriceFilter> = _productPriceFilter
    override val radiusFilter: SharedFlow<TaldanorFilter.RadiusFilter> = _radiusFilter
    override val hasActiveFilters: SharedFlow<Boolean> = _filtersState
    override val filterState: SharedFlow<FilterState> = _filterState

    override fun initialize(
        aroundTabs: AroundTabs,
        aroundSearchFilters: AroundSearchFilters?
    ) {
        externalScope.launch(mainDispatcher) {
            currentTabs = aroundTabs
            // An explicit argument wins over the last emitted request.
            val filters = aroundSearchFilters ?: _filters.replayCache.lastOrNull()
            // Saved filters are restored only when they belong to the same service type as the new
            // tabs. Otherwise, or when none exist, every filter resets to the tab defaults.
            if (filters != null && aroundTabs.aroundServiceType == filters.aroundServiceType) {
                updateTabSearchFilters(filters)
            } else {
                clearSearchFilters()
            }
        }
    }

    /**
     * The on...Selected methods only report a pending choice through filterState, together with
     * the current tab set's options, or an empty list when no tabs are loaded. They change no
     * filter and send no request.
     */
    override fun onServiceTabSelected(aroundServiceTab: AroundServiceTab) {
        externalScope.launch(mainDispatcher) {
            _filterState.emit(
                FilterState.ServiceTabState(
                    aroundServiceTab,
                    currentTabs?.aroundServiceTabs ?: listOf()
                )
            )
        }
    }

    override fun onSortOptionSelected(sortOption: SortOption) {
        externalScope.launch(mainDispatcher) {
            _filterState.emit(FilterState.SortState(sortOption, currentTabs?.sortTypes?.map { toSortOption(it) } ?: listOf()))
        }
    }

    override fun onRadiusSelected(radius: Radius) {
        externalScope.launch(mainDispatcher) {
            _filterState.emit(FilterState.RadiusState(
                radius,
                currentTabs?.aroundRadius?.map { toRadius(it) } ?: listOf()
            ))
        }
    }

    override fun onDetailCodesSelected(selectedDetailCodes: List<ShopDetailCode>) {
        externalScope.launch(mainDispatcher) {
            _filterState.emit(FilterState.DetailCodeState(
                selectedDetailCodes,
                currentTabs?.filterCodes?.map { toShopDetailCode(it) } ?: listOf()
            ))
        }
    }

    override fun onPriceRangeSelected(productPriceFilter: ProductPriceRange) {
        externalScope.launch(mainDispatcher) {
            _filterState.emit(FilterState.PriceRangeState(
                productPriceFilter,
                currentTabs?.minMaxPrice?.map { toProductPriceRange(it) } ?: listOf()
            ))
        }
    }

    override fun retry(){
        externalScope.launch(mainDispatcher) {
            // Any non-Success result is handled like an empty list: currentTabs and the filters
            // stay as they were, but searchOptionList is still emitted as empty.
            val result: Result2<List<AroundTabs>> = aroundUseCase.loadSearchTags()
            val list: List<AroundTabs> = (result as? Result2.Success<List<AroundTabs>>)?.value ?: emptyList()
            if (list.isNotEmpty()) {
                // Only the first loaded tab set becomes current, and all filters reset to its
                // defaults.
                val tabs: AroundTabs = list.first()
                currentTabs = tabs
                clearSearchFilters()
            }
            _searchOptionList.emit(list)
        }
    }

    override fun selectServiceTab(aroundServiceTab: AroundServiceTab) {
        externalScope.launch(mainDispatcher){
            // The second argument makes the tab filter visible only when the current tabs have
            // service tabs. The other select methods derive visibility the same way from their own
            // option lists.
            _tabFilter.emit(TaldanorFilter.TabFilter(aroundServiceTab, !(currentTabs?.aroundServiceTabs.isNullOrEmpty())))
            applyFilters()
        }
    }

    override fun selectSortOption(sortOption: SortOption) {
        externalScope.launch(mainDispatcher){
            // The default sort is the first sort type with distanceVisible set. If there is none,
            // the default is null and every choice counts as custom. Example: with default code
            // "D", choosing "D" gives hasCustomSort false, and choosing "P" gives true.
            val defaultSortOptionCode = currentTabs?.sortTypes?.find { it.distanceVisible }?.let { toSortOption(it).code }
            val hasCustomSort = defaultSortOptionCode != sortOption.code
            _sortFilter.emit(TaldanorFilter.SortFilter(sortOption, hasCustomSort, !(currentTabs?.sortTypes.isNullOrEmpty())))
            applyFilters()
        }
    }

    override fun selectRadius(radius: Radius) {
        externalScope.launch(mainDispatcher){
            // The default radius is the entry marked selected. If no entry is marked, any chosen
            // radius counts as custom.
            val defaultRadius = currentTabs?.aroundRadius?.find { it.selected }?.radius
            val hasCustomRadius = defaultRadius != radius.radius
            _radiusFilter.emit(TaldanorFilter.RadiusFilter(radius, hasCustomRadius, !(currentTabs?.aroundRadius.isNullOrEmpty())))
            applyFilters()
        }
    }

    override fun selectDetailCodes(detailCodes: List<ShopDetailCode>) {
        externalScope.launch(mainDispatcher){
            _specialityCodeFilter.emit(TaldanorFilter.ShopCodeFilter(detailCodes, !(currentTabs?.filterCodes.isNullOrEmpty())))
            applyFilters()
        }
    }

    override fun selectPriceRange(productPriceFilter: ProductPriceRange) {
        externalScope.launch(mainDispatcher){
            _productPriceFilter.emit(TaldanorFilter.ProductPriceFilter(productPriceFilter, !(currentTabs?.minMaxPrice.isNullOrEmpty())))
            applyFilters()
        }
    }

    override fun resetFilters(){
        externalScope.launch(mainDispatcher){
            clearSearchFilters()
            // ResetState is emitted right after clearSearchFilters is launched, so it can reach
            // collectors before the reset filter values do.
            _filterState.emit(FilterState.ResetState)
        }
    }

    override fun applyFilters() {
        externalScope.launch(mainDispatcher) {
            val tabs = currentTabs
            // Without a tab set there is no service type or default to build from, so the
            // coroutine ends without emitting.
            val distanceTabs = tabs ?: return@launch
            val radiusFilter = radiusFilter.replayCache.lastOrNull()
            val tabFilter = tabFilter.replayCache.lastOrNull()
            val sortFilter = sortFilter.replayCache.lastOrNull()
            val detailCodeFilter = detailCodeFilter.replayCache.lastOrNull()
            val priceRangeFilter = productPriceFilter.replayCache.lastOrNull()
            // An empty or missing sort code falls back to the first sort type, or to an empty code
            // when there are no sort types.
            val sort = sortFilter?.sortOption?.code.takeIf { !it.isNullOrEmpty() } ?: distanceTabs.sortTypes.firstOrNull()?.let {
                toSortOption(it).code
            } ?: ""
            val radius = radiusFilter?.radius?.radius
            // A tab is identified by its code, or by its type when the code is empty.
            // updateServiceTabFilter uses the same rule when it restores a tab.
            var tabType = tabFilter?.aroundServiceTab?.code
            if (tabType.isNullOrEmpty()) {
                tabType = tabFilter?.aroundServiceTab?.type
            }
            val value = loadingCount.value
            val currentRequestId = value ?: 0L

            // The "ALL" tab is not sent as a filter code
            val tabTypeCode = if (!tabType.isNullOrEmpty() && tabType != "ALL") {
                listOf(tabType)
            } else {
                listOf()
            }
            // Example: tab code "T1" with detail codes "A" and "B" gives shopFilterCodes
            // ["T1","A","B"], while the "ALL" tab gives ["A","B"].
            val filterTabTypes = tabTypeCode + (detailCodeFilter?.shopDetailCodes?.map { it.code } ?: listOf())

            val filtered = AroundSearchFilters(
                aroundServiceType = distanceTabs.aroundServiceType,
                sortOptionCode = sort,
                radiusCode = radius,
                shopFilterCodes = filterTabTypes,
                productMinPrice = priceRangeFilter?.productPriceRange?.minPrice,
                productMaxPrice = priceRangeFilter?.productPriceRange?.maxPrice,
                productCategory = priceRangeFilter?.productPriceRange?.category,
                tabType = tabType,
                reservationDateTime = currentRequestId,
                location = location
            )

            // The active-filter flag is true when any filter's own flag reports a non-default or
            // valid choice. A filter that was never emitted counts as false. The flag is emitted
            // before the request itself.
            val hasUiFilters = radiusFilter?.isFiltered == true ||
                    tabFilter?.hasSpecificTab == true ||
                    sortFilter?.isFiltered == true ||
                    detailCodeFilter?.hasShopDetailCodes == true ||
                    priceRangeFilter?.isValid == true
            _filtersState.emit(hasUiFilters)
            _filters.emit(filtered)
        }
    }

    /**
     * Resets every filter to the tab set's defaults, clears the active-filter flag, republishes
     * the tabs and then applies them. Sort falls back to the first sort type, radius to the
     * selected entry or else the first one, the tab to the first service tab, detail codes to none
     * and price to the default range. Empty option lists give empty or null values. With no tabs
     * it only forwards to applyFilters, which then emits nothing.
     */
    fun clearSearchFilters() {
        externalScope.launch(mainDispatcher) {
            val tabs = currentTabs
            if (tabs == null) {
                applyFilters()
                return@launch
            }
            _sortFilter.emit(TaldanorFilter.SortFilter(if (tabs.sortTypes.isEmpty()) SortOption(
                "",
                ""
            ) else toSortOption(tabs.sortTypes.first()), false, !(currentTabs?.sortTypes.isNullOrEmpty())))
            _radiusFilter.emit(TaldanorFilter.RadiusFilter(if (tabs.aroundRadius.isEmpty()) Radius(
                "",
                ""
            ) else toRadius(
                tabs.aroundRadius.find { it.selected } ?: tabs.aroundRadius.first()
            ), false, !(currentTabs?.aroundRadius.isNullOrEmpty())))
            _tabFilter.emit(TaldanorFilter.TabFilter(if (tabs.aroundServiceTabs.isEmpty()) null else tabs.aroundServiceTabs.first(), !(currentTabs?.aroundServiceTabs.isNullOrEmpty())))
            _specialityCodeFilter.emit(TaldanorFilter.ShopCodeFilter(listOf(), !(currentTabs?.filterCodes.isNullOrEmpty())))
            _productPriceFilter.emit(TaldanorFilter.ProductPriceFilter(isVisible = !(currentTabs?.minMaxPrice.isNullOrEmpty())))
            _filtersState.emit(false)
            _aroundTabs.emit(tabs)
            applyFilters()
        }
    }

    private fun updateTabSearchFilters(
        aroundSearchFilters: AroundSearchFilters,
    ) {
        externalScope.launch(mainDispatcher) {
            val tabs = currentTabs
            val distanceTabs = tabs ?: return@launch
            // These are suspend calls, so they run in this order inside one coroutine. All five
            // filters hold restored values before applyFilters is launched.
            updateSortFilter(distanceTabs, aroundSearchFilters)
            updateRadiusFilter(distanceTabs, aroundSearchFilters)
            updateServiceTabFilter(distanceTabs, aroundSearchFilters)
            updateDetailCodeFilter(distanceTabs, aroundSearchFilters)
            updatePriceFilter(distanceTabs, aroundSearchFilters)
            _aroundTabs.emit(distanceTabs)
            applyFilters()
        }
    }

    private suspend fun updatePriceFilter(
        aroundTabs: AroundTabs,
        aroundSearchFilters: AroundSearchFilters
    ){
        // A price range is restored only when a category was saved, and any missing bound becomes
        // 0. Without a category, the default ProductPriceRange is used.
        val productPriceRange = aroundSearchFilters.productCategory?.let { category ->
            ProductPriceRange(
                aroundSearchFilters.productMinPrice ?: 0,
                aroundSearchFilters.productMaxPrice ?: 0,
                category
            )
        } ?: ProductPriceRange()

        _productPriceFilter.emit(
            TaldanorFilter.ProductPriceFilter(
                productPriceRange,
                aroundTabs.minMaxPrice.isNotEmpty()
            )
        )
    }

    private suspend fun updateRadiusFilter(
        aroundTabs: AroundTabs,
        aroundSearchFilters: AroundSearchFilters
    ){
        // A saved radius counts as custom only when it is present and differs from the entry
        // marked selected. If no entry is selected, any saved radius is custom.
        val hasCustomRadius =
            if (aroundSearchFilters.radiusCode.isNullOrEmpty()) {
                false
            } else {
                val currentDefaultRadius =
                    aroundTabs.aroundRadius.find { it.selected }?.radius
                currentDefaultRadius != aroundSearchFilters.radiusCode
            }

        // Falls back first to the selected default, then to the first entry, then to an empty
        // radius when aroundRadius is empty.
        val selectedRadius =
            aroundTabs.aroundRadius.find { it.radius == aroundSearchFilters.radiusCode }
                ?: aroundTabs.aroundRadius.find { it.selected }
                ?: aroundTabs.aroundRadius.firstOrNull()

        _radiusFilter.emit(
            TaldanorFilter.RadiusFilter(
                selectedRadius?.let { toRadius(it) } ?: Radius("", ""),
                hasCustomRadius,
                aroundTabs.aroundRadius.isNotEmpty()
            )
        )
    }
    private suspend fun updateDetailCodeFilter(
        aroundTabs: AroundTabs,
        aroundSearchFilters: AroundSearchFilters
    ){
        val specialityCodeList =
            aroundSearchFilters.shopFilterCodes ?: listOf()
        // Only saved codes that still exist in the tab's filterCodes are kept, in filterCodes
        // order, so stale codes drop out. Example: saved ["B","X"] with filterCodes A and B gives
        // [B].
        val isChecked =
            aroundTabs.filterCodes.filter { specialityCodeList.contains(it.code) }
                .map {
                    toShopDetailCode(it)
                }

        _specialityCodeFilter.emit(TaldanorFilter.ShopCodeFilter(isChecked, aroundTabs.filterCodes.isNotEmpty()))
    }
    private suspend fun updateSortFilter(
        aroundTabs: AroundTabs,
        aroundSearchFilters: AroundSearchFilters
    ){

        // Custom here means a non-empty saved code that differs from the first sort type's code.
        // selectSortOption instead compares against the distanceVisible sort type.
        val hasCustomSort = aroundSearchFilters.sortOptionCode.isNotEmpty()
                && toSortOption(aroundTabs.sortTypes.first()).code != aroundSearchFilters.sortOptionCode
        // Saved codes are matched against SortType.type, the field toSortOption uses as the code.
        // An unknown code falls back to the first sort type.
        val sortOption =
            aroundTabs.sortTypes.find { it.type == aroundSearchFilters.sortOptionCode }?.let { toSortOption(it) } ?: toSortOption(aroundTabs.sortTypes.first())
        _sortFilter.emit(TaldanorFilter.SortFilter(sortOption, hasCustomSort, aroundTabs.sortTypes.isNotEmpty()))
    }

    private suspend fun updateServiceTabFilter(
        aroundTabs: AroundTabs,
        aroundSearchFilters: AroundSearchFilters
    ){
        // An unmatched tabType falls back to the first tab, or to null when the tab set has no
        // service tabs.
        val serviceTab =
            aroundTabs.aroundServiceTabs.find { tab ->
                val tabCode = tab.code.ifEmpty { tab.type }
                tabCode == aroundSearchFilters.tabType
            } ?: aroundTabs.aroundServiceTabs.firstOrNull()
        _tabFilter.emit(TaldanorFilter.TabFilter(serviceTab, aroundTabs.aroundServiceTabs.isNotEmpty()))
    }
    private fun toProductPriceRange(price: MinMaxPrice): ProductPriceRange {
        // The price option's type string is looked up by name through ProductCategory.valueOf.
        return ProductPriceRange(price.min, price.max, ProductCategory.valueOf(price.type))
    }

    private fun toRadius(radius: com.kakao.beauty.model.taldanor.AroundRadius): Radius {
        // The converters pass the display text first and the code second, and the code is what the
        // filters compare and send.
        return Radius(radius.text, radius.radius)
    }
    private fun toShopDetailCode(code: FilterCode): ShopDetailCode {
        return ShopDetailCode(code.text, code.code)
    }

    private fun toSortOption(sortType: SortType): SortOption {
        return SortOption(sortType.text, sortType.type)
    }
}
