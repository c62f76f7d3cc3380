/*
 * Holds one shop's style list state and turns user actions into paged style loads and navigation
 * actions. The three-argument loadShopStyles must run first: it stores shop id, service type and
 * page size, clears the filters, publishes the filter choices and requests page 0. applyFilter and
 * loadStylesPage then reuse those stored values. The actual fetch is the seven-argument
 * loadShopStyles, taken over from the delegate passed in.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.style

import app.analytics2.ShopTabEvents2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toStyleClickEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailAction
import com.kakao.beauty.taldanor.ui.style.search.source.shop.ShopStyleSearchSourceDelegate
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType
import resources2.Event
import kotlinx.coroutines.launch
import res.ids.common.StyleEventListener
import app.model2.StyleItem

class ShopStyleListViewModel(
    private val shopStyleSearchSourceViewModelDelegate: ShopStyleSearchSourceDelegate
) : BaseViewModel(),
    StyleEventListener,
    ShopStyleSearchSourceDelegate by shopStyleSearchSourceViewModelDelegate {

    /**
     * Zero means no shop has been loaded yet; onStyleSelected and applyFilter stop while shopId or
     * pageSize is not positive.
     */
    private var shopId: Long = 0
    private var serviceType: ServiceType? = null
    private var pageSize: Int = 0
    private var gender: Gender? = null
    private var category: ProductCategory? = null

    private val mutableFilterItems: MutableLiveData<List<ShopStyleListItem>> = MutableLiveData()
    val filterItems: LiveData<List<ShopStyleListItem>> = mutableFilterItems

    private val mediatorStyles: MediatorLiveData<Event<ShopDetailAction>> = MediatorLiveData()
    val styles2: LiveData<Event<ShopDetailAction>> = mediatorStyles

    /**
     * The click is logged before the guard, so it is recorded even when no detail can be opened.
     */
    override fun onStyleSelected(style: StyleItem) {
        TaldanorAnalytics.logClickWithMeta(
            ShopTabEvents2.ShopStyleListEvents.styleListPhotoSelect,
            style.toStyleClickEvent()
        )

        // Opening a style detail needs a loaded shop
        if (shopId <= 0 || pageSize <= 0) {
            return
        }

        // If serviceType is still null, the elvis return inside the argument list leaves the
        // method before the Event is built, so nothing is posted.
        mediatorStyles.value = Event(
            ShopDetailAction.StyleDetail(
                shopId = shopId,
                serviceType = serviceType ?: return,
                gender = gender,
                category = category,
                index = style.index,
                styleId = style.id
            )
        )
    }

    /**
     * Hair offers gender filters and nail offers category filters, each after AllItem, giving
     * three entries; any other service type gets AllItem alone.
     */
    private fun updateFilterItems(serviceType: ServiceType) {
        mutableFilterItems.value = when (serviceType) {
            ServiceType.HAIR -> listOf(
                ShopStyleListItem.AllItem,
                ShopStyleListItem.GenderType(Gender.MALE),
                ShopStyleListItem.GenderType(Gender.FEMALE)
            )
            ServiceType.NAIL -> listOf(
                ShopStyleListItem.AllItem,
                ShopStyleListItem.ProductType(ProductCategory.NAILCARE),
                ShopStyleListItem.ProductType(ProductCategory.PEDICURE)
            )
            else -> listOf(ShopStyleListItem.AllItem)
        }
    }

    /**
     * Fetches another page with the stored shop, page size and filters; it checks only that a
     * service type is set, not shopId or pageSize.
     */
    fun loadStylesPage(pageIndex: Int) = scope.launch {
        val serviceType = serviceType ?: return@launch
        loadShopStyles(
            shopId = shopId,
            serviceType = serviceType,
            startPage = pageIndex,
            pageSize = pageSize,
            gender = gender,
            category = category,
            coroutineScope = scope
        )
    }

    fun loadShopStyles(
        shopId: Long,
        serviceType: ServiceType,
        pageSize: Int
    ) = scope.launch {
        // These values are stored before the filter choices are published and page 0 is requested,
        // so later applyFilter or loadStylesPage calls use this shop.
        this@ShopStyleListViewModel.serviceType = serviceType
        this@ShopStyleListViewModel.shopId = shopId
        this@ShopStyleListViewModel.pageSize = pageSize
        this@ShopStyleListViewModel.gender = null
        this@ShopStyleListViewModel.category = null
        updateFilterItems(serviceType)

        loadShopStyles(
            shopId = shopId,
            serviceType = serviceType,
            startPage = 0,
            pageSize = pageSize,
            gender = null,
            category = null,
            coroutineScope = scope
        )
    }

    fun applyFilter(
        gender: Gender?,
        category: ProductCategory?
    ) = scope.launch {
        // Filters are ignored until a shop has been loaded; with the default shopId of 0, the call
        // returns without storing them.
        if (shopId <= 0 || pageSize <= 0) {
            return@launch
        }

        // Saved so that later pages from loadStylesPage and the StyleDetail action use the same
        // filters; the fetch below restarts at page 0.
        this@ShopStyleListViewModel.gender = gender
        this@ShopStyleListViewModel.category = category

        val serviceType = serviceType ?: return@launch
        loadShopStyles(
            shopId = shopId,
            serviceType = serviceType,
            startPage = 0,
            pageSize = pageSize,
            gender = gender,
            category = category,
            coroutineScope = scope
        )
    }

    companion object
}
