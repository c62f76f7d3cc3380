/*
 * Builds a filter delegate over the HAIR tabs below, lets it settle, applies a choice and reads
 * the last filters it emitted. The tests check the default radius, sort and tab, and how a chosen
 * tab and detail codes become shop filter codes.
 */
package com.kakao.beauty.taldanor.ui.myaround.filter

import app.api.BeautyApi
import app.model2.ShopDetailCode
import com.kakao.beauty.model.taldanor.AroundRadius
import com.kakao.beauty.model.taldanor.AroundSearchFilters
import com.kakao.beauty.model.taldanor.AroundServiceTab
import com.kakao.beauty.model.taldanor.AroundTabs
import com.kakao.beauty.model.taldanor.FilterCode
import com.kakao.beauty.model.taldanor.SortType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import usecase.AroundUseCase
import java.lang.reflect.Proxy

/** How the around filter turns the chosen tab and detail codes into the search filters. */
class AroundSearchFilterDelegateTest {

    /**
     * Every call on this api throws UnsupportedOperationException.
     */
    private val api = Proxy.newProxyInstance(
        BeautyApi::class.java.classLoader, arrayOf(BeautyApi::class.java)
    ) { _, _, _ -> throw UnsupportedOperationException() } as BeautyApi

    private val allTab = AroundServiceTab("ALL", "", 0, "All", "ALL")
    private val cutTab = AroundServiceTab("CUT", "", 0, "Cut", "CUT")
    private val tabs = AroundTabs(
        aroundRadius = listOf(AroundRadius("3", false, "3km"), AroundRadius("5", true, "5km")),
        aroundServiceType = "HAIR",
        color = "",
        filterCodes = listOf(FilterCode("A", "a"), FilterCode("B", "b")),
        minMaxPrice = emptyList(),
        name = "Hair",
        sortTypes = listOf(SortType(true, "Near", "DISTANCE")),
        aroundServiceTabs = listOf(allTab, cutTab),
    )

    /**
     * Runs the delegate in this runBlocking scope on its own dispatcher, so all of it runs on the
     * test thread. The yields are what let the delegate's coroutines run before and after the
     * choice.
     */
    private fun search(tabs: AroundTabs = this.tabs, choose: DefaultAroundSearchFilterViewModelDelegate.() -> Unit): AroundSearchFilters =
        runBlocking {
            val delegate = DefaultAroundSearchFilterViewModelDelegate(
                AroundUseCase(api), this, coroutineContext[CoroutineDispatcher]!!
            )
            delegate.initialize(tabs, null)
            repeat(20) { yield() }
            delegate.choose()
            repeat(20) { yield() }
            // The last replayed filters; this throws NoSuchElementException if the delegate never
            // emitted.
            delegate.filters.replayCache.last()
        }

    @Test
    fun defaultsUseSelectedRadiusFirstSortAndNoCodes() {
        val filters = search { }
        assertEquals("HAIR", filters.aroundServiceType)
        assertEquals("DISTANCE", filters.sortOptionCode)
        // 5km is the radius marked selected, so it wins over the first one, 3.
        assertEquals("5", filters.radiusCode)
        assertEquals(emptyList<String>(), filters.shopFilterCodes)
        assertEquals("ALL", filters.tabType)
    }

    @Test
    fun withNoRadiusMarkedSelectedTheFirstIsUsed() {
        // The arguments are positional, in the order of the named arguments above, and neither
        // radius is marked selected.
        val unmarked = AroundTabs(listOf(AroundRadius("3", false, "3km"), AroundRadius("5", false, "5km")), "HAIR", "",
            emptyList(), emptyList(), "Hair", tabs.sortTypes, listOf(allTab))
        assertEquals("3", search(unmarked) { }.radiusCode)
    }

    @Test
    fun chosenTabLeadsDetailCodesButAllTabIsNotSent() {
        val codes = listOf(ShopDetailCode("a", "A"), ShopDetailCode("b", "B"))
        val withTab = search { selectServiceTab(cutTab); selectDetailCodes(codes) }
        // The chosen tab's code comes first, then each detail code's second value.
        assertEquals(listOf("CUT", "A", "B"), withTab.shopFilterCodes)
        val withAll = search { selectServiceTab(allTab); selectDetailCodes(codes) }
        // With the ALL tab, only the detail codes are sent.
        assertEquals(listOf("A", "B"), withAll.shopFilterCodes)
    }
}
