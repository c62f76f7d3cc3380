/*
 * A map overlay that inflates its own controls, reads a map type from XML attributes and publishes
 * user taps through relays for an outer screen to subscribe to. Assigning `mode` runs one of two
 * apply functions that decide which controls are visible. `updateShopList` fills a pager of shop
 * cards, `showShopPage` moves it, and each page selection is pushed to `onShopPageSelected`. The
 * reload button starts a spinner animation that `updateShopList` stops again for the AROUND type.
 */
package com.kakao.beauty.hairshop.ui.custom.map

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.support.constraint.ConstraintLayout
import android.support.v4.view.ViewCompat
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxrelay2.PublishRelay
import com.kakao.beauty.hairshop.TaldanorIds
import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.data.SearchSortOptions
import com.kakao.beauty.hairshop.data.ShopSearched
import com.kakao.beauty.hairshop.helper.ToastUtils
import com.kakao.beauty.hairshop.helper.clicks
import com.kakao.beauty.hairshop.helper.hide
import com.kakao.beauty.hairshop.helper.onClick
import com.kakao.beauty.hairshop.helper.onPageSelected
import com.kakao.beauty.hairshop.helper.setVisible
import com.kakao.beauty.hairshop.helper.show
import com.kakao.beauty.hairshop.ui.adapter.ListPagerAdapter
import com.kakao.beauty.hairshop.ui.custom.ShopCardType
import com.kakao.beauty.hairshop.ui.custom.ShopCardView
import com.kakao.beauty.hairshop.ui.fragment.MainTabMyAroundFragment
import kotlinx.android.synthetic.main.around_map_helper.view.*
import kotlin.properties.Delegates

/**
 * @see R.layout.around_map_helper
 */
class AroundMapHelperLayout constructor(
        context: Context,
        attrs: AttributeSet)
    : ConstraintLayout(context, attrs) {
    /**
     * Each relay only forwards events to current subscribers, so taps made before anything
     * subscribes are lost.
     */
    val onGoToShopList = PublishRelay.create<Unit>()
    val onShopPageSelected = PublishRelay.create<ShopSearched>()
    val onReloadAtThisAreaClicked = PublishRelay.create<Unit>()
    val onGoToMyLocation = PublishRelay.create<Unit>()
    val onFilterClicked = PublishRelay.create<Unit>()

    var type: MapType? = null
    var touchEnabled = true
    /**
     * Lazy, so the adapter reads `type` on first use, after `initViews` has set it, rather than
     * the null it holds during field setup.
     */
    private val shopSearchedAdapterDelegate = lazy { ShopSearchedAdapter(type) }
    private val shopSearchedAdapter: ShopSearchedAdapter by shopSearchedAdapterDelegate
    /**
     * The callback runs on every assignment, even of the same value, but not for the initial
     * SHOP_LIST, so the layout keeps its inflated state until `mode` is first set.
     */
    private val modeDelegate = Delegates.observable(MainTabMyAroundFragment.Mode.SHOP_LIST) { _, _, new ->
        when (new) {
            MainTabMyAroundFragment.Mode.SHOP_LIST -> applyShopListMode()
            MainTabMyAroundFragment.Mode.FULL_MAP -> applyFullMapMode()
        }
    }
    var mode by modeDelegate
    var sortOption: SearchSortOptions? = null

    private fun initViews(attrs: AttributeSet) {
        // Attribute index 0 is used as an ordinal, defaulting to AROUND; for example, a value of 1
        // gives SEARCH. The typed array is recycled after the read.
        type = MapType.values()[context.obtainStyledAttributes(attrs, TaldanorIds.StyleableRes.AroundMapHelperLayout)
            .let { val value = it.getInteger(0, MapType.AROUND.ordinal); it.recycle(); value }]

        listOf(fl_reload_at_this_area, fl_my_location, fl_map_filter, tv_go_to_shop_list, vp_shops).forEach {
            ViewCompat.setElevation(it, ToastUtils.elevation())
        }
        tv_go_to_shop_list.clicks { onGoToShopList.accept(Unit) }
        // AROUND sends a my-location tap back to list mode. SEARCH hides the list and reload
        // buttons, and its my-location tap switches to the full map.
        when (type) {
            MapType.AROUND -> {
                fl_my_location.onClick {
                    mode = MainTabMyAroundFragment.Mode.SHOP_LIST
                }
            }
            MapType.SEARCH -> {
                tv_go_to_shop_list.hide()
                fl_reload_at_this_area.hide()
                fl_my_location.onClick {
                    mode = MainTabMyAroundFragment.Mode.FULL_MAP
                }
            }
        }
        // Swaps the label for the animated reload icon. `updateShopList` swaps them back once
        // results arrive.
        fl_reload_at_this_area.clicks {
            tv_reload_at_this_area.hide()
            iv_reload.show()
            (iv_reload.background as AnimationDrawable).start()
            onReloadAtThisAreaClicked.accept(Unit)
        }
        // `resetMapState` may bring the reload button back before the location button is marked
        // selected.
        fl_my_location.clicks {
            resetMapState()
            fl_my_location.isSelected = true
            onGoToMyLocation.accept(Unit)
        }
        fl_map_filter.clicks {
            onFilterClicked.accept(Unit)
        }
    }

    private fun applyFullMapMode() {
        // The location button is hidden only for POPULAR sorting; a null sort option still shows
        // it.
        if(sortOption!= SearchSortOptions.POPULAR){
            fl_my_location.show()
        }else{
            fl_my_location.hide()
        }

        fl_map_filter.show()
        if (type == MapType.AROUND) {
            tv_go_to_shop_list.show()
        }

    }

    private fun applyShopListMode() {
        fl_my_location.hide()
        fl_map_filter.hide()
        if (type == MapType.AROUND) {
            tv_go_to_shop_list.hide()
            fl_reload_at_this_area.hide()
        }
        deselectMyLocation()
    }

    fun deselectMyLocation() {
        fl_my_location.isSelected = false
    }

    fun showShopPage(searched: ShopSearched?) {
        if (searched == null) {
            vp_shops.hide()
        } else {
            // Uses `equals` on the adapter items. A shop that is not in the list gives -1 and
            // leaves the pager unchanged.
            val b = shopSearchedAdapter.indexOfShop(searched)
            if(b<0) return

            vp_shops.show()
            if (vp_shops.currentItem != b) {
                // The page changes only when it differs, after a 100 ms delay posted on the
                // animation timeline.
                vp_shops.postOnAnimationDelayed({ vp_shops.currentItem = b }, 100)
            }
        }
    }

    fun updateShopList(shopSearchedList: List<ShopSearched>) {
        if (type == MapType.AROUND) {
            fl_reload_at_this_area.hide()
            tv_reload_at_this_area.show()
            iv_reload.hide()
            (iv_reload.background as AnimationDrawable).stop()
        }

        // An empty list hides the pager, but a non-empty one does not show it; `showShopPage` does
        // that.
        vp_shops.run {
            shopSearchedAdapter.setItems(shopSearchedList)
            if (shopSearchedList.isEmpty()) this.hide()
            adapter = shopSearchedAdapter
            onPageSelected { position -> onShopPageSelected.accept(shopSearchedAdapter.getItem(position)) }
        }
    }

    fun resetMapState() {
        // The reload button comes back only for AROUND in full-map mode.
        if (type == MapType.AROUND && mode == MainTabMyAroundFragment.Mode.FULL_MAP) fl_reload_at_this_area.show()
        deselectMyLocation()
    }

    /**
     * Empties the adapter but leaves pager visibility as it is.
     */
    fun clearShops() {
        shopSearchedAdapter.setItems(emptyList())
    }

    // While touch is disabled, touches are consumed here and not handled further
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (touchEnabled) super.onTouchEvent(event) else true
    }

    enum class MapType {
        AROUND, SEARCH
    }

    fun setFilterChangedBadge(visible:Boolean){
        v_filter_badge_in_map.setVisible(visible)
    }

    init {
        // Inflation must run before `initViews` so that the synthetic view references resolve to
        // the inflated children.
        View.inflate(context, R.layout.around_map_helper, this)
        initViews(attrs)
    }

    private class ShopSearchedAdapter(private val type: MapType?) : ListPagerAdapter<ShopSearched>() {
        fun indexOfShop(shopSearched: ShopSearched) = items.indexOf(shopSearched)
        override fun createPage(container: ViewGroup, position: Int): View {
            // The card style follows the map type, and a null type gives UNKNOWN.
            return ShopCardView(container.context, when (type) {
                MapType.AROUND -> ShopCardType.MY_AROUND_FULL_MAP
                MapType.SEARCH -> ShopCardType.SEARCH_RESULT_MAP
                else -> ShopCardType.UNKNOWN
            }).apply { bind(getItem(position), false) }
        }
    }
}
