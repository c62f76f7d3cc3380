/*
 * Backs a designer's style list: it publishes gender filter options, loads styles page by page for
 * one shop and designer, and turns a tapped style into a one-time navigation Event.
 * loadInitialStyles must run first, because it stores the shop, designer and page size that
 * loadPage and loadStylesByGender check before loading anything. The chosen gender is kept as
 * shared state, so later pages and the selection action follow the current filter.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.style

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toStyleClickEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailAction
import com.kakao.beauty.taldanor.ui.style.search.source.designer.DesignerStyleSearchSource
import com.kakao.beauty.model.taldanor.Gender
import app.model2.StyleItem
import resources2.Event
import kotlinx.coroutines.launch
import res.ids.common.StyleEventListener
import app.analytics2.DesignerDetailClickEvents

class DesignerStyleListViewModel(
    private val delegate: DesignerStyleSearchSource
) : BaseViewModel(), StyleEventListener, DesignerStyleSearchSource by delegate {

    /**
     * Zero means not yet set; loadPage and loadStylesByGender do nothing while shopId, designerId
     * or pageSize is still zero or negative.
     */
    private var shopId: Long = 0L
    private var designerId: Long = 0L
    private var pageSize = 0
    /**
     * Null means no gender filter; only loadStylesByGender sets it, and loadPage and the selection
     * action reuse it.
     */
    private var gender: Gender? = null

    private val mutableStyles = MutableLiveData<List<FilterType>>()
    val styles: LiveData<List<FilterType>> = mutableStyles
    private val mutableNavigation = MediatorLiveData<Event<DesignerDetailAction>>()
    val navigation: LiveData<Event<DesignerDetailAction>> = mutableNavigation

    /**
     * Always the same three options, in this order: all styles, then male, then female.
     */
    private fun publishFilters() {
        mutableStyles.value = listOf(
            FilterType.AllType,
            FilterType.GenderType(Gender.MALE),
            FilterType.GenderType(Gender.FEMALE)
        )
    }

    /**
     * The click is logged first, then the action is posted with the current shop, designer and
     * gender filter plus the style's index and id.
     */
    override fun onStyleSelected(style: StyleItem) {
        TaldanorAnalytics.logClick(
            DesignerDetailClickEvents.StyleListClickEvents.styleList,
            style.toStyleClickEvent()
        )
        mutableNavigation.value = Event(
            DesignerDetailAction.StyleSelectionAction(
                shopId,
                designerId,
                gender,
                style.index,
                style.id
            )
        )
    }

    /**
     * Passes the stored gender so that later pages match the filter chosen through
     * loadStylesByGender.
     */
    fun loadPage(pageIndex: Int) = scope.launch {
        // Nothing to page until the initial load has set the shop, designer and page size
        if (shopId <= 0L || designerId <= 0L || pageSize <= 0) {
            return@launch
        }
        loadDesignerStyles(shopId, designerId, pageIndex, pageSize, gender, scope)
    }

    fun loadInitialStyles(
        shopId: Long,
        designerId: Long,
        pageSize: Int
    ) = scope.launch {
        // These are stored before loading so later calls pass their guard; with pageSize 20,
        // loadPage(1) then asks for the second page of 20.
        this@DesignerStyleListViewModel.shopId = shopId
        this@DesignerStyleListViewModel.designerId = designerId
        this@DesignerStyleListViewModel.pageSize = pageSize

        publishFilters()

        loadDesignerStyles(
            shopId,
            designerId,
            startPage = 0,
            pageSize = pageSize,
            gender = null,
            coroutineScope = scope
        )
    }

    fun loadStylesByGender(gender: Gender?) = scope.launch {
        if (shopId <= 0L || designerId <= 0L || pageSize <= 0) {
            return@launch
        }

        // Stored only after the guard passes; the load restarts at page 0 so the list is rebuilt
        // under the new filter.
        this@DesignerStyleListViewModel.gender = gender
        loadDesignerStyles(
            shopId = shopId,
            designerId = designerId,
            startPage = 0,
            pageSize = pageSize,
            gender = gender,
            coroutineScope = scope
        )
    }

    companion object
}
