/*
 * Builds one vertical list of location-based recommendations by chaining section adapters in a
 * single ConcatAdapter and filling each section from LiveData on LocationRecommendationViewModel.
 * The adapters are created once in onCreate, so they outlive the view. The guide message adapter
 * needs the view lifecycle, so it is rebuilt and inserted on every onViewCreated. Loading starts
 * from a coroutine set up at construction that runs once the fragment is resumed, and the
 * observers push the results into the sections. HomeViewModel, scoped to the parent fragment,
 * supplies location changes, scroll-to-top requests, resume events and closing.
 */
package com.kakao.beauty.hairshop.ui.home.recommendation.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import resources2.EventObserver
import com.kakao.beauty.hairshop.ui.common.CommonNavDirections
import com.kakao.beauty.hairshop.ui.etc.footer.FooterAdapter
import com.kakao.beauty.hairshop.ui.etc.notice.NoticeAdapter
import com.kakao.beauty.hairshop.ui.guide.message.GuideMessageAdapter
import com.kakao.beauty.hairshop.ui.home.recommendation.location.banner.BannerAdapter
import com.kakao.beauty.hairshop.ui.home.recommendation.location.banner.BannerItem
import com.kakao.beauty.hairshop.ui.home.recommendation.location.change.LocationChangeAdapter
import com.kakao.beauty.hairshop.ui.home.recommendation.location.change.LocationChangeItem
import com.kakao.beauty.hairshop.ui.home.recommendation.location.designer.DesignerListItem
import com.kakao.beauty.hairshop.ui.home.recommendation.location.designer.PopularDesignerAdapter
import com.kakao.beauty.hairshop.ui.home.recommendation.location.shop.around.AroundShopAdapter
import com.kakao.beauty.hairshop.ui.home.recommendation.location.shop.newopen.NewOpenShopAdapter
import com.kakao.beauty.hairshop.ui.home.recommendation.location.shop.popular.PopularShopAdapter
import com.kakao.beauty.hairshop.ui.home.recommendation.location.shop.timesale.TimeSaleShopAdapter
import com.kakao.beauty.hairshop.ui.home.v2.HomeViewModel
import com.kakao.beauty.hairshop.ui.home.v2.R
import com.kakao.beauty.hairshop.ui.home.v2.databinding.FragmentLocationRecommendationBinding
import com.kakao.beauty.hairshop.ui.home.v2.header.HeaderAdapter
import com.kakao.beauty.hairshop.ui.home.v2.header.HeaderItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationRecommendationFragment : Hilt_LocationRecommendationFragment() {
    private lateinit var viewDataBinding: FragmentLocationRecommendationBinding

    private val locationViewModel: LocationRecommendationViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this instance is shared with anything else using the
     * parent as owner; requireParentFragment throws if this fragment has no parent.
     */
    private val homeViewModel: HomeViewModel by viewModels({ requireParentFragment() })

    /**
     * Nullable because it needs viewLifecycleOwner and is only built in refreshHeaderAdapter; it
     * stays null until the first view exists.
     */
    private var guideMessageAdapter: GuideMessageAdapter? = null
    private lateinit var locationChangeAdapter: LocationChangeAdapter
    private lateinit var popularDesignerAdapter: PopularDesignerAdapter
    private lateinit var bannerAdapter: BannerAdapter
    private lateinit var popularShopAdapter: PopularShopAdapter
    private lateinit var timeSaleShopAdapter: TimeSaleShopAdapter
    private lateinit var newOpenShopAdapter: NewOpenShopAdapter
    private lateinit var dorlaVelAdapter: AroundShopAdapter
    private lateinit var noticeAdapter: NoticeAdapter
    private lateinit var footerAdapter: FooterAdapter

    private lateinit var adapter: ConcatAdapter

    private lateinit var recyclerView: RecyclerView

    init {
        // Launched once per fragment instance: the block waits for the first RESUMED state, so
        // later resumes or recreated views do not repeat these loads.
        lifecycleScope.launchWhenResumed {
            locationViewModel.loadLocationRecommendationData()

            locationViewModel.loadNotice()
            locationViewModel.loadFooter()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Building the adapters here rather than in onCreateView keeps them and their submitted
        // lists alive across view destruction; onViewCreated reattaches the same ConcatAdapter.
        setupAdapters()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = FragmentLocationRecommendationBinding.bind(
            inflater.inflate(R.layout.fragment_location_recommendation, container, false)
        )
            .apply {
                // Ties the binding's LiveData updates to the view lifecycle rather than the
                // fragment's.
                lifecycleOwner = viewLifecycleOwner
            }

        observeLoading(locationViewModel.loading)
        observeError(locationViewModel.error)

        recyclerView = viewDataBinding.locationRecommendationRecyclerView

        return viewDataBinding.root
    }

    override fun onPause() {
        super.onPause()

        // These are paired with resume calls driven by homeViewModel.resumeEvent in observeHome,
        // not with this fragment's onResume.
        popularDesignerAdapter.pause()
        popularShopAdapter.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the adapter is attached, swapping out any guide adapter bound to a previous,
        // destroyed view lifecycle.
        refreshHeaderAdapter(adapter)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.run {
            // Zero durations make section replacements from submitList and notifyItemChanged
            // appear instantly instead of animating.
            changeDuration = 0L
            addDuration = 0L
            removeDuration = 0L
            moveDuration = 0L
        }
        recyclerView.adapter = adapter

        observeCommon()
        observeHome()
        observePopularDesigners()
        observeShops()
        observeBanner()
        observeHeader()
        observeNotice()
        observeFooter()
        observeNavigate()
    }

    // Recreates the guide message adapter and inserts it before the notice and footer sections
    private fun refreshHeaderAdapter(concatAdapter: ConcatAdapter) {
        // Removing the old instance first keeps repeated view creation from stacking several guide
        // sections.
        guideMessageAdapter?.let {
            concatAdapter.removeAdapter(it)
        }

        guideMessageAdapter = GuideMessageAdapter(requireActivity(), viewLifecycleOwner)
        // With the ten adapters from setupAdapters, size is 10 and the guide goes in at 8, after
        // the around-shop section and before notice and footer. With fewer than two adapters it is
        // still stored in the field but never added.
        val index = concatAdapter.adapters.size
        guideMessageAdapter?.let {
            if (index >= 2) {
                concatAdapter.addAdapter(index - 2, it)
            }
        }
    }

    private fun setupAdapters() {
        // Isolated view types keep each section's view type numbers from clashing.
        // SHARED_STABLE_IDS makes every nested adapter report stable IDs that ConcatAdapter passes
        // through unchanged, so IDs must not collide across sections.
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
            .build()

        val dividerHeight = resources.getDimension(R.dimen.divider_height).toInt()

        locationChangeAdapter =
            LocationChangeAdapter(locationViewModel)
        popularDesignerAdapter =
            PopularDesignerAdapter(
                locationViewModel
            )
        bannerAdapter =
            BannerAdapter(
                locationViewModel
            )
        popularShopAdapter =
            PopularShopAdapter(locationViewModel)
        timeSaleShopAdapter =
            TimeSaleShopAdapter(locationViewModel)
        newOpenShopAdapter =
            NewOpenShopAdapter(locationViewModel)
        dorlaVelAdapter =
            AroundShopAdapter(locationViewModel)
        noticeAdapter =
            NoticeAdapter(locationViewModel)
        footerAdapter =
            FooterAdapter(locationViewModel)

        val headerAdapter = HeaderAdapter()
        // The header section holds a single fixed item.
        headerAdapter.submitList(listOf(HeaderItem.Default))

        // Array order is display order; refreshHeaderAdapter counts on notice and footer being the
        // last two entries.
        val adapters = arrayOf(
            headerAdapter, locationChangeAdapter, popularDesignerAdapter, bannerAdapter,
            popularShopAdapter, timeSaleShopAdapter, newOpenShopAdapter,
            dorlaVelAdapter, noticeAdapter,
            footerAdapter
        )

        adapter = ConcatAdapter(config, *adapters)

        // Designers and banners start with a loading placeholder row; every other section stays
        // empty until its data arrives.
        popularDesignerAdapter.submitList(listOf(DesignerListItem.Loading))
        bannerAdapter.submitList(listOf(BannerItem.Loading))
    }

    private fun observeHeader() {
        locationViewModel.guideMessage.observe(viewLifecycleOwner) {
            // Each guide message replaces the section with a one-item list.
            guideMessageAdapter?.submitList(listOf(it))
        }
    }

    private fun observeBanner() {
        locationViewModel.banners.observe(viewLifecycleOwner, EventObserver {
            // A non-empty banner list becomes one row holding all banners; an empty list removes
            // the section entirely.
            bannerAdapter.submitList(
                if (it.isNotEmpty()) listOf(BannerItem.Banners(it)) else emptyList()
            )
        })
    }

    private fun observeCommon() {
        // The location change row shows Loading until allLoaded reports true.
        locationViewModel.allLoaded.observe(viewLifecycleOwner, EventObserver { isLoaded ->
            locationChangeAdapter.submitList(
                listOf(if (isLoaded) LocationChangeItem.Loaded else LocationChangeItem.Loading)
            )
        })
    }

    private fun observeFooter() {
        locationViewModel.footer.observe(viewLifecycleOwner, EventObserver {
            footerAdapter.submitList(listOf(it))
        })
    }

    private fun observeHome() {
        homeViewModel.location.observe(viewLifecycleOwner, EventObserver {
            // Null locations are ignored, so the current recommendations stay in place.
            if (it != null) {
                locationViewModel.updateLocationRecommendationData(it.latitude, it.longitude, it.address)
            }
        })

        homeViewModel.scrollToTop.observe(viewLifecycleOwner, EventObserver {
            // The position is null when the layout manager is not a LinearLayoutManager and -1
            // when nothing is visible. Neither equals 0, so both still trigger the scroll.
            val position =
                (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
            if (position != 0) {
                recyclerView.scrollToPosition(0)
            }
        })

        // Uses a plain Observer, so every emitted value resumes both sections.
        homeViewModel.resumeEvent.observe(viewLifecycleOwner, Observer {
            popularDesignerAdapter.resume(recyclerView)
            popularShopAdapter.resume(recyclerView)
        })
    }

    private fun observeNavigate() {
        locationViewModel.linkResult.observe(viewLifecycleOwner, EventObserver<String> {
            navigateToLink(it)
        })
        locationViewModel.designerResult.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(CommonNavDirections.actionToDesigner(designerId = it.id))
        })
        locationViewModel.shopResult.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(CommonNavDirections.actionToShop(it.id))
        })

        locationViewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
            homeViewModel.close()
        })
    }

    private fun observeNotice() {
        locationViewModel.notice.observe(viewLifecycleOwner, EventObserver {
            noticeAdapter.submitList(listOf(it))
        })
    }

    private fun observePopularDesigners() {
        locationViewModel.popularDesigners.observe(viewLifecycleOwner, EventObserver {
            popularDesignerAdapter.submitList(if (it.isNotEmpty()) listOf(DesignerListItem.Designers(
                it
            )
            ) else emptyList())
        })
    }

    private fun observeShops() {
        locationViewModel.popularShops.observe(viewLifecycleOwner, EventObserver {
            // The pair carries the popular shop data in first and a flag in second that picks
            // between an in-place update and a full replacement.
            val first = it.first
            val second = it.second

            // Non-empty shops with a false flag go to row 0 as a change payload, keeping the
            // existing row. Otherwise the list is replaced: one row when shops exist, none when
            // the list is empty.
            if (first.shopList.shops.isNotEmpty() && !second){
                popularShopAdapter.notifyItemChanged(0, first)
            } else {
                popularShopAdapter.submitList(
                    if (first.shopList.shops.isNotEmpty()) listOf(first) else emptyList()
                )
            }
        })

        locationViewModel.timeSaleShops.observe(viewLifecycleOwner, EventObserver {
            // The time sale, new open and around sections follow the same rule: one row when shops
            // exist, otherwise the section is hidden.
            timeSaleShopAdapter.submitList(if (it.shops.isEmpty()) emptyList() else listOf(it))
        })

        locationViewModel.newOpenShops.observe(viewLifecycleOwner, EventObserver {
            newOpenShopAdapter.submitList(if (it.shops.isEmpty()) emptyList() else listOf(it))
        })

        locationViewModel.aroundShops.observe(viewLifecycleOwner, EventObserver {
            dorlaVelAdapter.submitList(if (it.shops.isEmpty()) emptyList() else listOf(it))
        })
    }
}
