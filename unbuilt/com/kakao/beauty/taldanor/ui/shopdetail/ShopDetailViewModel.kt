/*
 * Holds one loaded shop detail and exposes it to the screen as LiveData. loadData picks one of two
 * use cases, fetches the shop and publishes it into mutableShopDetail, and tabItems, shopName and
 * shopPhotoReviewItems are all mapped from that one value. One-off UI actions (scrolling to a
 * position, sharing) are wrapped in Event, while scroll percent and collapse state are plain
 * values the screen writes back. shareScreen does nothing until a detail has loaded, and tab
 * clicks are only sent to analytics.
 */
package com.kakao.beauty.taldanor.ui.shopdetail

import androidx.arch.core.util.Function
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import resources2.Event
import com.kakao.beauty.taldanor.analytics.AnalyticsEvents
import com.kakao.beauty.taldanor.analytics.AnalyticsParams
import com.kakao.beauty.taldanor.analytics.AnalyticsTracker
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import result.Result2 as Result
import app.model2.ShopDetail
import kotlinx.coroutines.launch
import beauty.domain.hairshop.shop.detail.usecase.GetShopDetailUseCase
import beauty.domain.hairshop.shop.detail.usecase.GetShopDetailUsingOldCrmIdUseCase

internal class ShopDetailViewModel(
    private val getShopDetailUseCase: GetShopDetailUseCase,
    private val getShopDetailUsingOldCrmIdUseCase: GetShopDetailUsingOldCrmIdUseCase
) : BaseViewModel() {

    /**
     * Read-only view of the loaded detail. The three mapped LiveData below derive from it and stay
     * empty until loadData succeeds.
     */
    private val shopDetail: LiveData<ShopDetail>
        get() = mutableShopDetail
    private val mutableShopDetail: MutableLiveData<ShopDetail> = MutableLiveData()

    /**
     * Tabs paired with the shop id they were built from.
     */
    val tabItems: LiveData<Pair<List<ShopDetailTab>, Long>> =
        Transformations.map(shopDetail, TabItemsMapper)

    val shopName: LiveData<String> = Transformations.map(shopDetail) { it.fullName }

    val shopPhotoReviewItems: LiveData<List<ShopDetailItem>> =
        Transformations.map(shopDetail) { shopDetail -> shopDetail.toShopPhotoReviewItems() }

    val scrollPercent: LiveData<Float>
        get() = mutableScrollPercent
    private val mutableScrollPercent: MutableLiveData<Float> = MutableLiveData()

    val scrollToPosition: LiveData<Event<Pair<Int, Boolean>>>
        get() = mutableScrollToPosition
    private val mutableScrollToPosition: MutableLiveData<Event<Pair<Int, Boolean>>> =
        MutableLiveData()

    val shareEvent: LiveData<Event<Triple<ShopDetail, Fragment, AnalyticsParams.ScreenInfo>>>
        get() = mutableShareEvent
    private val mutableShareEvent: MutableLiveData<Event<Triple<ShopDetail, Fragment, AnalyticsParams.ScreenInfo>>> =
        MutableLiveData()

    val collapsed: LiveData<Boolean>
        get() = mutableCollapsed
    private val mutableCollapsed: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Returns right after launching. The fetch and any thrown failure happen inside the coroutine,
     * not in the caller.
     */
    suspend fun loadData(shopId: Long, position: Int, oldCrmShopId: Long) {
        scope().launch {
            val result = getShopDetailResult(oldCrmShopId, shopId)

            if (result is Result.Success) {
                val shop = result.data

                // The detail is set before the scroll event, so active observers of the mapped
                // LiveData get the new shop before being asked to scroll.
                mutableShopDetail.value = shop

                // The initial jump to the requested position uses false, meaning no smooth scroll.
                mutableScrollToPosition.value = Event(position to false)
            }

            // The failure's exception is rethrown inside the launched coroutine.
            if (result is Result.Failure) {
                throw result.exception
            }
        }
    }

    // A positive old CRM id takes precedence over the regular shop id.
    internal suspend fun getShopDetailResult(oldCrmShopId: Long, shopId: Long) =
        if (oldCrmShopId > 0) {
            // For example, an oldCrmShopId of 0 or -1 falls through to shopId.
            getShopDetailUsingOldCrmIdUseCase(oldCrmShopId)
        } else {
            getShopDetailUseCase(shopId)
        }

    fun setScrollPercent(percent: Float) {
        mutableScrollPercent.value = percent
    }

    fun shareScreen(fragment: Fragment, screenInfo: AnalyticsParams.ScreenInfo) {
        // Does nothing if no detail has loaded yet.
        mutableShopDetail.value?.let {
            mutableShareEvent.value = Event(Triple(it, fragment, screenInfo))
        }
    }

    fun setCollapsed(collapse: Boolean) {
        // Skips repeated values so observers see only real changes. The first call always sets,
        // because the starting value is null.
        if (this.collapsed.value != collapse) {
            mutableCollapsed.value = collapse
        }
    }

    fun trackTabClick(item: ShopDetailTab) {
        // The when is exhaustive. Menu and Reviews are matched by type, and the other tabs by
        // equality.
        val event = when (item) {
            is ShopDetailTab.Menu -> AnalyticsEvents.ShopDetailPage.TabEventNames.menu()
            is ShopDetailTab.Reviews -> AnalyticsEvents.ShopDetailPage.TabEventNames.reviews()
            ShopDetailTab.Map -> AnalyticsEvents.ShopDetailPage.TabEventNames.map()
            ShopDetailTab.Overview -> AnalyticsEvents.ShopDetailPage.TabEventNames.overview()
            ShopDetailTab.Photos -> AnalyticsEvents.ShopDetailPage.TabEventNames.photos()
        }

        AnalyticsTracker.trackEvent(event)
    }

    fun scrollToPosition(position: Int, smoothScroll: Boolean) {
        // Wrapped in Event so each scroll request is handled once.
        mutableScrollToPosition.value = Event(position to smoothScroll)
    }

    private object TabItemsMapper : Function<ShopDetail, Pair<List<ShopDetailTab>, Long>> {
        override fun apply(input: ShopDetail): Pair<List<ShopDetailTab>, Long> =
            input.toTabItems() to input.id
    }
}
