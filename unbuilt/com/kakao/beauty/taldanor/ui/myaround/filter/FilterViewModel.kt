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
import kotlinx.coroutines.flow.m_2
import kotlinx.coroutines.flow.s_2

/**
 * Extends FilterEventListener, so one view model can be passed to FilterAdapter as the listener
 * for every filter row.
 */
interface FilterViewModel : FilterEventListener {

    val location: SimpleLocation

    /**
     * Exposed as MediatorLiveData, so callers can add sources to it. loadingCount stays read-only
     * LiveData.
     */
    val requestCounter: MediatorLiveData<Long>

    val loadingCount: LiveData<Long>

    fun initialize(aroundTabs: AroundTabs, aroundSearchFilters: AroundSearchFilters?)

    fun applyFilters()

    fun setLocation(location: SimpleLocation)

    fun selectServiceTab(aroundServiceTab: AroundServiceTab)

    fun selectRadius(radius: Radius)

    fun selectDetailCodes(detailCodes: List<ShopDetailCode>)

    fun selectPriceRange(productPriceFilter: ProductPriceRange)

    fun selectSortOption(sortOption: SortOption)

    fun retry()

    fun observeFilters(): m_2<AroundSearchFilters>

    fun observeTabs(): m_2<AroundTabs>

    fun observeTabList(): s_2<List<AroundTabs>>

    fun observeServiceTab(): m_2<TaldanorFilter.TabFilter>

    fun observeRadius(): m_2<TaldanorFilter.RadiusFilter>

    fun observeDetailCodes(): m_2<TaldanorFilter.ShopCodeFilter>

    fun observePriceRangeFilter(): m_2<TaldanorFilter.ProductPriceFilter>

    fun observeSortFilter(): m_2<TaldanorFilter.SortFilter>

    fun observeHasActiveFilters(): m_2<Boolean>

    fun observeFilterState(): m_2<FilterState>
}
