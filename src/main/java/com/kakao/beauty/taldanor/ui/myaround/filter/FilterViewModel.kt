/*
 * The state-holder contract for the filter screen. Because it extends FilterEventListener, one
 * instance can be passed to FilterAdapter as the listener for every row. It exposes the current
 * filters, tabs and per-filter values as flows, and loading and request counters as LiveData.
 */
package com.kakao.beauty.taldanor.ui.myaround.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.taldanor.filter.TaldanorFilter
import app.model2.ShopDetailCode
import com.kakao.beauty.model.taldanor.AroundSearchFilters
import com.kakao.beauty.model.taldanor.AroundServiceTab
import com.kakao.beauty.model.taldanor.AroundTabs
import com.kakao.beauty.model.taldanor.ProductPriceRange
import com.kakao.beauty.model.taldanor.Radius
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.SortOption
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface FilterViewModel : FilterEventListener {

    var location: SimpleLocation

    /**
     * Declared as MediatorLiveData, so code holding this interface can add sources to it, unlike
     * the read-only loadingCount.
     */
    val requestCounter: MediatorLiveData<Long>

    val loadingCount: LiveData<Long>

    /**
     * The saved filters are nullable, so initialization works with tabs alone.
     */
    fun initialize(aroundTabs: AroundTabs, aroundSearchFilters: AroundSearchFilters?)

    fun applyFilters()

    fun selectServiceTab(aroundServiceTab: AroundServiceTab)

    fun selectRadius(radius: Radius)

    fun selectDetailCodes(detailCodes: List<ShopDetailCode>)

    fun selectPriceRange(productPriceFilter: ProductPriceRange)

    fun selectSortOption(sortOption: SortOption)

    fun retry()

    val filters: SharedFlow<AroundSearchFilters>

    val aroundTabs: SharedFlow<AroundTabs>

    /**
     * Being a StateFlow, this always has a current value for new collectors. The SharedFlow
     * members below guarantee no value until one is emitted.
     */
    val searchOptionList: StateFlow<List<AroundTabs>>

    val tabFilter: SharedFlow<TaldanorFilter.TabFilter>

    val radiusFilter: SharedFlow<TaldanorFilter.RadiusFilter>

    val detailCodeFilter: SharedFlow<TaldanorFilter.ShopCodeFilter>

    val productPriceFilter: SharedFlow<TaldanorFilter.ProductPriceFilter>

    val sortFilter: SharedFlow<TaldanorFilter.SortFilter>

    val hasActiveFilters: SharedFlow<Boolean>

    val filterState: SharedFlow<FilterState>
}
