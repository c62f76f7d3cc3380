/*
 * Shows a designer's home page inside a parent host fragment. It loads data for the shop and
 * designer given in its arguments, hands each loaded section to its own summary view model or list
 * adapter, and turns the click events those view models emit into analytics, navigation or tab
 * switches on the host. Loading starts from init on first resume, onCreateView builds the binding,
 * and onViewCreated creates the adapters and all observers for each new view. onAttach links the
 * host for scroll-to-top and tab selection, while onResume and onPause open and close the screen
 * for analytics.
 */
package com.kakao.beauty.hairshop.ui.designer.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import resources2.EventObserver
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.analytics.event.AnalyticsEvents
import com.kakao.beauty.hairshop.analytics.params.AnalyticsParams
import com.kakao.beauty.hairshop.analytics.toAnalyticsParams
import com.kakao.beauty.hairshop.ui.common.CommonNavDirections
import com.kakao.beauty.hairshop.ui.designer.DesignerArgs
import com.kakao.beauty.hairshop.ui.designer.DesignerHost
import com.kakao.beauty.hairshop.ui.designer.DesignerNavDirections
import com.kakao.beauty.hairshop.ui.designer.DesignerViewModel
import com.kakao.beauty.hairshop.ui.designer.databinding.FragmentDesignerHomeBinding
import com.kakao.beauty.hairshop.ui.menu.list.summery.MenuSummeryViewModel
import com.kakao.beauty.hairshop.ui.review.summery.ReviewSummeryViewModel
import com.kakao.beauty.hairshop.ui.sns.video.VideoClickListener
import com.kakao.beauty.hairshop.ui.sns.video.YoutubeVideoAdapter
import com.kakao.beauty.hairshop.ui.sns.video.setYoutubeVideoAdapter
import com.kakao.beauty.hairshop.ui.style.binding.setStyleBookAdapter
import com.kakao.beauty.hairshop.ui.style.book.adapter.StyleBookContentsAdapter
import com.kakao.beauty.hairshop.ui.style.photo.summery.LanveMexSummeryViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lets Hilt supply dependencies to this fragment and the view models it obtains below.
 */
@AndroidEntryPoint
class DesignerHomeFragment : Hilt_DesignerHomeFragment() {

    init {
        // Runs once per fragment instance, when it first reaches RESUMED, so the arguments are
        // read after they have been set; a recreated view does not reload.
        lifecycleScope.launchWhenResumed {
            // Results are not returned here; they arrive through the LiveData fields observed in
            // onViewCreated.
            homeViewModel.loadData(
                shopId = DesignerArgs.getShopId(arguments),
                designerId = DesignerArgs.getDesignerId(arguments)
            )
        }
    }

    /**
     * Used by both onResume and onPause, so the opened and closed screen always match.
     */
    private val analyticsScreen = AnalyticsParams.ScreenInfo.AnalyticsScreen.DESIGNER_HOME

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Lets the host scroll this page back to the top
        val hostFragment = parentFragment as? DesignerHost
        // If the parent is not a DesignerHost, listener stays null and every selectTab call below
        // does nothing.
        hostFragment?.let { host ->
            host.setOnScrollTopListener { binding.scrollView.scrollTo(0,0) }
        }
        // Stored even when null, so a parent that is not a DesignerHost clears any earlier host.
        listener = hostFragment
    }

    /**
     * Scoped to this fragment, so its loaded data outlives a destroyed view, and a new view
     * re-observes the same LiveData.
     */
    private val homeViewModel: DesignerHomeViewModel by viewModels()
    /**
     * These three summary view models are fed only through setUiData in onViewCreated and emit the
     * click events observed there.
     */
    private val menuSummeryViewModel: MenuSummeryViewModel by viewModels()
    private val lanveMexSummeryViewModel: LanveMexSummeryViewModel by viewModels()
    private val reviewSummeryViewModel: ReviewSummeryViewModel by viewModels()
    /**
     * Shared with the parent fragment, so screen-open analytics go through the host's view model;
     * requireParentFragment throws if this fragment has no parent.
     */
    private val designerViewModel: DesignerViewModel by viewModels({ requireParentFragment() })

    /**
     * Set in onCreateView and replaced each time a new view is created.
     */
    private lateinit var binding: FragmentDesignerHomeBinding
    private lateinit var youtubeVideoAdapter: YoutubeVideoAdapter
    private lateinit var styleBookContentsAdapter: StyleBookContentsAdapter
    /**
     * The host that receives tab selections; null when the parent is not a DesignerHost.
     */
    private var listener: DesignerHost? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDesignerHomeBinding.inflate(inflater, container, false).also {
            it.viewModel = homeViewModel
            // Tying binding expressions to the view lifecycle stops them updating a destroyed
            // view.
            it.lifecycleOwner = viewLifecycleOwner
        }

        bindMenuState(homeViewModel.menuState())
        bindReviewState(homeViewModel.reviewState())

        return binding.root
    }

    override fun onPause() {
        // Closes the screen before super.onPause, pairing with the openScreen call made after
        // super.onResume.
        AnalyticsTracker.closeScreen(this, analyticsScreen)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Opening goes through the shared host view model, while closing in onPause calls
        // AnalyticsTracker directly.
        designerViewModel.openScreen(this, analyticsScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created per view because it holds viewLifecycleOwner; an adapter kept across views would
        // reference a dead lifecycle.
        styleBookContentsAdapter = StyleBookContentsAdapter(homeViewModel, viewLifecycleOwner, true)
        // The video click only records an analytics event; no navigation happens from this screen.
        youtubeVideoAdapter = YoutubeVideoAdapter(object : VideoClickListener {
            override fun onClick() {
                AnalyticsTracker.trackEvent(AnalyticsEvents.DesignerHome.youtubeVideoClick())
            }
        })

        binding.styleBookSection.styleBookSummeryItemRecyclerView.run {
            setStyleBookAdapter(styleBookContentsAdapter)
            (layoutManager as? LinearLayoutManager)?.isMeasurementCacheEnabled = false
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Forces a new layout on each scroll step so the height is recomputed while
                    // scrolling; without it the row keeps the height measured at the start.
                    recyclerView.requestLayout()
                }
            })
        }

        binding.snsSummery.snsSummeryYoutubeVideoRecyclerView.setYoutubeVideoAdapter(youtubeVideoAdapter)

        homeViewModel.run {
            // Each summary LiveData value is forwarded unchanged to the matching summary view
            // model, which drives that section's UI.
            observeLiveData(lanveMexSummaryLive) {
                lanveMexSummeryViewModel.setUiData(it)
            }

            observeLiveData(menuSummaryLive) {
                menuSummeryViewModel.setUiData(it)
            }

            observeLiveData(reviewSummaryLive) {
                reviewSummeryViewModel.setUiData(it)
            }

            observeLiveData(magazinesLive) {
                // Replaces the style book list with the newly loaded magazines.
                styleBookContentsAdapter.submitList(it)
                binding.styleBookSection.run {
                    // Rebound after each new list so the indicator follows the current item count.
                    lineIndicatorView.bind(styleBookSummeryItemRecyclerView)
                }
            }

            // The video list replaces the adapter's current list the same way.
            observeLiveData(youtubeVideosLive) {
                youtubeVideoAdapter.submitList(it)
            }

            intEventLive.observe(viewLifecycleOwner, EventObserver {
                // The emitted value is passed straight through as the tab index to select.
                listener?.selectTab(it)
            })

            // The emitted Long is used as the argument for the detail destination.
            longEventLive.observe(viewLifecycleOwner, EventObserver {
                findNavController().navigate(DesignerNavDirections.actionToDetail(it))
            })
        }

        lanveMexSummeryViewModel.run {
            showStyleEventLive.observe(viewLifecycleOwner, EventObserver {
                AnalyticsTracker.trackEvent(AnalyticsEvents.DesignerHome.lanveMexMoreClick())
                // Fixed tab indexes used on this page: 1 opens menus, 2 style photos and 3
                // reviews.
                listener?.selectTab(2)
            })

            // Tracks the click with parameters taken from the selected item, then opens its detail
            // by id.
            selectedLanveMexLive.observe(viewLifecycleOwner, EventObserver { lanveMex ->
                AnalyticsTracker.trackEvent(AnalyticsEvents.DesignerHome.lanveMexClick(), lanveMex.toAnalyticsParams())
                findNavController().navigate(DesignerNavDirections.actionToLanveMexDetail(lanveMex.id))
            })
        }

        menuSummeryViewModel.run {
            // The pair's first and second values are passed as the first two menu detail
            // arguments, and the designer id is read again from this fragment's arguments.
            menuSelectionLive.observe(viewLifecycleOwner, EventObserver {
                AnalyticsTracker.trackEvent(AnalyticsEvents.DesignerHome.menuClick())
                findNavController().navigate(
                    CommonNavDirections.actionToMenuDetail(
                        it.first,
                        it.second,
                        designerId = DesignerArgs.getDesignerId(arguments)
                    )
                )
            })

            // The "show total" event switches the host to the menu tab instead of navigating.
            showTotalEventLive.observe(viewLifecycleOwner, EventObserver {
                AnalyticsTracker.trackEvent(AnalyticsEvents.DesignerHome.menuMoreClick())
                listener?.selectTab(1)
            })
        }

        reviewSummeryViewModel.run {
            // Despite carrying a value, this event only switches the host to the review tab.
            shopIdEventLive.observe(viewLifecycleOwner, EventObserver {
                AnalyticsTracker.trackEvent(AnalyticsEvents.DesignerHome.reviewMoreClick())
                listener?.selectTab(3)
            })

            // Opens the review detail for the emitted review's id.
            reviewEventLive.observe(viewLifecycleOwner, EventObserver {
                findNavController().navigate(CommonNavDirections.actionToReviewDetail(it.id))
            })

            replyEventLive.observe(viewLifecycleOwner, EventObserver {
                // Passes the pair's first value and the id of its second value to the reply
                // screen.
                findNavController().navigate(CommonNavDirections.actionToReviewReply(it.first, it.second.id))
            })

            shopDesignerEventLive.observe(viewLifecycleOwner, EventObserver {
                // Built from the event's pair, with the third argument always 0 from this screen.
                findNavController().navigate(
                    DesignerNavDirections.actionToDesigner(
                        it.first,
                        it.second,
                        0
                    )
                )
            })

            photoPositionEventLive.observe(viewLifecycleOwner, EventObserver {
                AnalyticsTracker.trackEvent(AnalyticsEvents.DesignerHome.photoReviewClick())
                // Shop and designer ids come from this fragment's arguments, the third argument is
                // always 0L, and the pair from the event fills the last two arguments.
                findNavController().navigate(
                    DesignerNavDirections.actionToPhotoReviewList(
                        DesignerArgs.getShopId(arguments),
                        DesignerArgs.getDesignerId(arguments),
                        0L,
                        it.first,
                        it.second
                    )
                )
            })

            photoArrayEventLive.observe(viewLifecycleOwner, EventObserver {
                // Hands the emitted value as a whole to the photo review viewer.
                findNavController().navigate(DesignerNavDirections.actionToPhotoReviewViewer(it))
            })
        }
    }
}
