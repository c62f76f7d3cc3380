/*
 * Backs a shop's style-photo screen: initialize sets the shop and its tab types, and selecting a
 * tab picks which paged photo list is shown. Each tab's list is built on demand and pages through
 * the shop's photos, filtered by that tab's gender and category. Photo clicks and empty first
 * loads are reported to the screen as one-shot events. initialize must run before any list is
 * built or requested.
 */
package com.kakao.beauty.hairshop.ui.shopdetail.style

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import resources2.Event
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import com.kakao.beauty.hairshop.ui.style.photo.list.LanveMexListener
import com.kakao.beauty.hairshop.ui.style.photo.paged.LanveMexDataSource
import com.kakao.beauty.hairshop.ui.style.photo.paged.LanveMexPagingConfig
import com.kakao.beauty.model.PagedListLoadedStatus
import com.kakao.beauty.model.taldanor.ServiceType
import app.model2.LanveMex
import com.kakao.beauty.util.requireValue
import domain.usecase.beauty.hairshop.style.photo.GetStylePhotosByShopUseCase

class ShopDetailStyleViewModel(
    private val getStylePhotosByShopUseCase: GetStylePhotosByShopUseCase
) : BaseViewModel(),
    LanveMexListener,
    ShopDetailStyleListener {

    /**
     * Stays -1 until initialize runs. The page loader reads this property at each load, so it must
     * be set before any list is requested.
     */
    private var shopId: Long = -1
    private val mutablePhotoTypes: MutableLiveData<List<ShopDetailLanveMexType>> = MutableLiveData()
    val photoTypes: LiveData<List<ShopDetailLanveMexType>>
        get() = mutablePhotoTypes

    // Builds each tab's paged list on first access and keeps it for later lookups.
    private val pagedListsByTab: Map<Int, LiveData<PagedList<LanveMex>>> = run {
        val map = LinkedHashMap<Int, LiveData<PagedList<LanveMex>>>()
        map.withDefault { selectedPosition ->
            val pagedList = createLivePagedList(selectedPosition)
            // Writing the list back into the backing map is what lets later getValue calls reuse
            // the same LiveData. withDefault alone only computes the value, and plain get still
            // returns null for a tab that has not been built.
            map[selectedPosition] = pagedList
            pagedList
        }
    }

    private val mutableSelectedTabPosition: MutableLiveData<Int> = MutableLiveData()
    val selectedTabPosition: LiveData<Int>
        get() = mutableSelectedTabPosition

    private val mutableSelectedPhotoId = MutableLiveData<Event<Long>>()
    val selectedPhotoId: LiveData<Event<Long>>
        get() = mutableSelectedPhotoId

    private val mutableLoadedStatus: MutableLiveData<Event<PagedListLoadedStatus>> = MutableLiveData()
    val loadedStatus: LiveData<Event<PagedListLoadedStatus>>
        get() = mutableLoadedStatus

    private fun createLivePagedList(selectedPosition: Int): LiveData<PagedList<LanveMex>> {
        // Gender and category are fixed when the list is built. requireValue fails if initialize
        // has not set the tab types, and a position outside the tab list throws.
        val gender = CategoryMapper.genderOf(photoTypes.requireValue()[selectedPosition])
        val category = CategoryMapper.categoryOf(photoTypes.requireValue()[selectedPosition])
        return LivePagedListBuilder(LanveMexDataSource.Factory(coroutineScope) { pageIndex, size ->
            getStylePhotosByShopUseCase(
                shopId = shopId,
                page = pageIndex,
                size = size,
                gender = gender,
                category = category
            )
        }, LanveMexPagingConfig()).setBoundaryCallback(object : PagedList.BoundaryCallback<LanveMex>() {
            // Signals the screen only when the first load returns no photos.
            override fun onZeroItemsLoaded() {
                mutableLoadedStatus.value = Event(PagedListLoadedStatus.ZeroItems)
            }
        }).build()
    }

    override fun refreshTabPosition() {
        // Setting the current position again, or 0 when none is chosen, makes observers receive it
        // once more.
        mutableSelectedTabPosition.value = selectedTabPosition.value ?: 0
    }

    /**
     * Requires a selected tab. The first call for a position builds and caches that tab's list.
     */
    fun getCurrentPagedList() = pagedListsByTab.getValue(mutableSelectedTabPosition.requireValue())

    fun initialize(initShopId: Long, serviceType: ServiceType) {
        shopId = initShopId
        // Nail shops get nail and pedicure tabs. Every other service type gets female and male
        // tabs, each placed after the total tab.
        mutablePhotoTypes.value = when (serviceType) {
            ServiceType.NAIL -> listOf(ShopDetailLanveMexType.TOTAL, ShopDetailLanveMexType.NAIL, ShopDetailLanveMexType.PEDI)
            else -> listOf(ShopDetailLanveMexType.TOTAL, ShopDetailLanveMexType.FEMALE, ShopDetailLanveMexType.MALE)
        }
    }

    override fun onLanveMexItemClick(lanveMex: LanveMex) {
        mutableSelectedPhotoId.value = Event(lanveMex.id)
    }

    fun invalidateCurrentList() {
        // Does nothing before the first paged list arrives. Otherwise, invalidating the data
        // source makes the builder create a new one and publish a fresh list.
        getCurrentPagedList().value?.dataSource?.invalidate()
    }

    fun selectTab(position: Int) {
        // Only records the position. The list for it is built the next time getCurrentPagedList is
        // called.
        mutableSelectedTabPosition.value = position
    }
}
