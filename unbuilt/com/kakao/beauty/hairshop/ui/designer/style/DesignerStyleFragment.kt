/*
 * Shows a designer's style photos as a tabbed, paged grid and opens a photo's detail screen on
 * click, logging analytics along the way. The style view model owns the selected tab, the paged
 * list and the load status. The grid view model only renders what this fragment forwards to it.
 * Tab taps go to the style view model, whose selected position then drives both the tab UI and a
 * fresh subscription to the paged list.
 */
package com.kakao.beauty.hairshop.ui.designer.style

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import resources2.EventObserver
import com.kakao.beauty.hairshop.analytics.AnalyticsMapper
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.analytics.event.detail.designer.AnalyticsEventRegistry
import com.kakao.beauty.hairshop.analytics.log.screen.designer.AnalyticsScreen2
import com.kakao.beauty.hairshop.ui.designer.DesignerArgs2
import com.kakao.beauty.hairshop.ui.designer.DesignerViewModel
import com.kakao.beauty.hairshop.ui.designer.databinding.FragmentDesignerStyleBinding
import com.kakao.beauty.hairshop.ui.style.photo.list.LanveMexItemType
import com.kakao.beauty.hairshop.ui.style.photo.paged.LanveMexGridPagedViewModel
import com.kakao.beauty.hairshop.ui.util.FragmentUtils
import com.kakao.beauty.hairshop.ui.widget.tab.TabSelectedListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DesignerStyleFragment : Hilt_DesignerStyleFragment() {
    private lateinit var viewDataBinding: FragmentDesignerStyleBinding

    private lateinit var tabs: TabLayout

    private val styleViewModel: DesignerStyleViewModel by viewModels()
    private val lanveMexViewModel: LanveMexGridPagedViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this instance is shared with the parent instead of being
     * created for this fragment.
     */
    private val designerViewModel: DesignerViewModel by viewModels({ requireParentFragment() })

    /**
     * The same screen value is opened on resume and closed on pause, so the two analytics calls
     * stay paired.
     */
    private val analyticsScreen: AnalyticsScreen2 = AnalyticsScreen2.DESIGNER_STYLE

    init {
        // Loads the styles once the fragment is created, using the ids passed in the arguments.
        lifecycleScope.launchWhenCreated {
            // Reads the shop and designer ids from the fragment arguments only after the fragment
            // is created, which means the arguments must already be set by then.
            styleViewModel.initialize(DesignerArgs2.shopId(arguments), DesignerArgs2.designerId(arguments))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = FragmentDesignerStyleBinding.inflate(inflater, container, false)
        viewDataBinding.setViewModel(styleViewModel)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        observeMessage(styleViewModel.messageEvent)
        observeLoading(styleViewModel.loadingEvent)
        // Kept in a field because onViewCreated, which runs after this method, attaches the tab
        // listeners to it.
        tabs = viewDataBinding.tabs
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabs.addOnTabSelectedListener(TabSelectedListener())
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Only the position is sent to the view model, which echoes it back through
            // selectedTabPosition.
            override fun onTabSelected(tab: TabLayout.Tab) {
                styleViewModel.selectTab(tab.position)
            }
        })

        // A tap leaves the tab already selected, so select() here dispatches the empty
        // onTabReselected and does not call selectTab again.
        styleViewModel.selectedTabPosition.observe(viewLifecycleOwner, Observer { position ->
            tabs.getTabAt(position)?.select()

            styleViewModel.invalidatePagedList()
            // Old observers are removed before observing again, so each tab change does not add
            // another observer forwarding pages to the grid.
            styleViewModel.pagedList.removeObservers(viewLifecycleOwner)
            styleViewModel.pagedList.observe(viewLifecycleOwner, Observer { pagedStylePhotos ->
                lanveMexViewModel.showStylePhotos(
                    LanveMexGridPagedViewModel.UiData(
                        pagedStylePhotos,
                        LanveMexItemType.Like,
                        LanveMexGridPagedViewModel.EmptyTextType.NO_STYLE_REGISTER
                    )
                )
            })
        })
        // Forwards each load status so the grid can decide whether to show its empty-state text.
        styleViewModel.loadStatus.observe(viewLifecycleOwner, EventObserver { status ->
            lanveMexViewModel.updateEmptyState(status)
        })

        // Each click first navigates to the photo by its id and then logs the detail event with
        // that photo's parameters.
        lanveMexViewModel.lanveMexClickedLiveData.observe(viewLifecycleOwner, EventObserver { lanveMex ->
            FragmentUtils.goToLanveMexFragment(this, lanveMex.id)
            AnalyticsTracker.logEvent(AnalyticsEventRegistry.DESIGNER_STYLE_DETAIL, AnalyticsMapper.lanveMexParams(lanveMex))
        })
    }

    override fun onPause() {
        // The screen is closed before super.onPause, mirroring onResume, which opens it after
        // super.onResume.
        AnalyticsTracker.closeScreen(this, analyticsScreen)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        designerViewModel.openScreen(this, analyticsScreen)
    }
}
