/*
 * Shows a shop's style photos as a tabbed, paged grid inside a parent shop detail fragment. The
 * style view model is started with the shop and session ids from the fragment arguments, and the
 * layout binds to it. Tab clicks go to the style view model. Its selected position then selects
 * the tab and hands that tab's paged list to the grid view model. Photo clicks from either view
 * model open the photo detail screen, and the screen is reported on pause and resume.
 */
package com.kakao.beauty.hairshop.ui.shopdetail.style

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import resources2.EventObserver
import com.kakao.beauty.hairshop.analytics.AnalyticsMapper
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.analytics.event.AnalyticsEvents
import com.kakao.beauty.hairshop.analytics.screen.page.shopdetail.ShopDetailStyleScreen
import com.kakao.beauty.hairshop.ui.shopdetail.ShopDetailArgs
import com.kakao.beauty.hairshop.ui.shopdetail.ShopDetailLayouts
import com.kakao.beauty.hairshop.ui.shopdetail.ShopDetailViewModel
import com.kakao.beauty.hairshop.ui.shopdetail.databinding.StyleCategoryViewModelDelegate
import com.kakao.beauty.hairshop.ui.style.photo.list.LanveMexItemType
import com.kakao.beauty.hairshop.ui.style.photo.paged.LanveMexGridPagedViewModel
import com.kakao.beauty.hairshop.ui.util.FragmentUtils
import com.kakao.beauty.hairshop.ui.widget.tab.TabSelectedListener
import com.kakao.beauty.model.PagedListLoadedStatus
import app.model2.LanveMex

class ShopDetailStyleFragment : Hilt_ShopDetailStyleFragment() {
    private lateinit var viewDataBinding: StyleCategoryViewModelDelegate
    private val styleViewModel by viewModels<ShopDetailStyleViewModel>()
    private val lanveMexViewModel by viewModels<LanveMexGridPagedViewModel>()
    /**
     * Scoped to the parent fragment, so this is the instance the parent holds;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val shopViewModel: ShopDetailViewModel by viewModels({ requireParentFragment() })
    private lateinit var tabs: TabLayout

    private val screen = ShopDetailStyleScreen

    init {
        // Launched from the constructor but held until the lifecycle reaches CREATED, by which
        // time the arguments have been set.
        lifecycleScope.launchWhenCreated {
            styleViewModel.initialize(
                ShopDetailArgs.getShopId(arguments),
                ShopDetailArgs.getSessionId(arguments)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, ShopDetailLayouts.fragmentShopDetailStyle, container, false)
        return with(viewDataBinding) {
            setViewModel(styleViewModel)
            lifecycleOwner = viewLifecycleOwner
            observeMessage(styleViewModel.messageEvent)
            observeError(styleViewModel.errorEvent)
            // Kept in a field because onViewCreated, which runs after this returns, wires the tab
            // listeners and selection on it.
            this@ShopDetailStyleFragment.tabs = tabs
            root
        }
    }

    override fun onPause() {
        // Reported before super.onPause, while the fragment is still resumed.
        AnalyticsTracker.pauseScreen(this, screen)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Unlike onPause, this goes through the parent's view model rather than straight to
        // AnalyticsTracker.
        shopViewModel.shareScreen(this, screen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tabs.addOnTabSelectedListener(TabSelectedListener())
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabSelected(tab: TabLayout.Tab) {
                styleViewModel.selectTab(tab.position)
            }
        })

        // Clicking tab 2 calls selectTab(2), and this observer then selects tab 2 again. That is a
        // reselect, and onTabReselected does nothing, so the cycle ends there.
        styleViewModel.selectedTabPosition.observe(viewLifecycleOwner, Observer { position ->
            tabs.getTabAt(position)?.select()
            styleViewModel.invalidateCurrentList()
            // The previous tab's observer goes first, so one observer pushes each list to the grid.
            styleViewModel.currentPagedList.removeObservers(viewLifecycleOwner)
            styleViewModel.currentPagedList.observe(viewLifecycleOwner, Observer {
                // Each list is shown as Like items, with the no-style-registered empty text.
                lanveMexViewModel.showStylePhotos(LanveMexGridPagedViewModel.UiData(it, LanveMexItemType.Like, LanveMexGridPagedViewModel.EmptyTextType.NO_STYLE_REGISTER))
            })
        })

        styleViewModel.selectedPhotoId.observe(viewLifecycleOwner, EventObserver { photoId: Long ->
            FragmentUtils.startLanveMexDetail(this, photoId)
        })

        styleViewModel.loadedStatus.observe(viewLifecycleOwner, EventObserver { status: PagedListLoadedStatus ->
            lanveMexViewModel.updateEmptyState(status)
        })

        lanveMexViewModel.lanveMexClickedLiveData.observe(viewLifecycleOwner, EventObserver { lanveMex: LanveMex ->
            FragmentUtils.startLanveMexDetail(this, lanveMex.id)
            AnalyticsTracker.trackEvent(AnalyticsEvents.ShopDetail.styleClick(), AnalyticsMapper.lanveMexParams(lanveMex))
        })
    }
}
