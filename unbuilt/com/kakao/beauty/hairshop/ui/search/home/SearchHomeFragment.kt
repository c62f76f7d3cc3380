/*
 * Builds the search home screen as one RecyclerView whose ConcatAdapter stacks a single
 * placeholder row, a brand-shop section and a campaign container section. The adapters are created
 * once per fragment in onCreate and reused by each new view, while the binding, observers and data
 * loads are set up again for every view. SearchHomeViewModel belongs to the parent fragment, so
 * search requests and loaded data are shared with it. On every resume the campaign adapter is
 * attached and the screen is tracked, and on every pause the adapter is paused.
 */
package com.kakao.beauty.hairshop.ui.search.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import resources2.EventObserver
import com.kakao.beauty.hairshop.analytics.AnalyticsEvents
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.analytics.ScreenInfo
import com.kakao.beauty.hairshop.analytics.search.event.SearchAnalyticsEvent
import com.kakao.beauty.hairshop.campaign.CampaignContainer
import com.kakao.beauty.hairshop.campaign.CampaignScreen
import com.kakao.beauty.hairshop.ui.campaign.CampaignViewModel
import com.kakao.beauty.hairshop.ui.campaign.container.CampaignContainerAdapter
import com.kakao.beauty.hairshop.ui.etc.brandshop.BrandShopAdapter
import com.kakao.beauty.hairshop.ui.search.R
import com.kakao.beauty.hairshop.ui.search.databinding.FragmentSearchHomeBinding
import com.kakao.beauty.hairshop.ui.search.history.RecentSearchTermsViewModel
import com.kakao.beauty.hairshop.ui.widget.dummy.DummyAdapter
import com.kakao.beauty.hairshop.ui.widget.dummy.DummyItem
import com.kakao.beauty.model.taldanor.SearchTermsType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchHomeFragment: Hilt_SearchHomeFragment() {
    private val recentSearchTermsViewModel: RecentSearchTermsViewModel by viewModels()
    private val campaignViewModel: CampaignViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this fragment must be hosted as a child fragment;
     * requireParentFragment throws otherwise when the lazy delegate is first read in initAdapters.
     */
    private val searchHomeViewModel: SearchHomeViewModel by viewModels({requireParentFragment()})

    private lateinit var binding: FragmentSearchHomeBinding
    /**
     * Reads binding on each access, so it is valid only after onCreateView has assigned it.
     */
    private val recyclerView: RecyclerView get() = binding.searchHomeRecyclerView

    private lateinit var dummyAdapter: DummyAdapter
    private lateinit var brandShopAdapter: BrandShopAdapter
    private lateinit var campaignAdapter: CampaignContainerAdapter
    private lateinit var concatAdapter: ConcatAdapter

    private fun initAdapters() {
        // Isolated view types keep equal type numbers from different sub-adapters apart; shared
        // stable ids require item ids to be unique across all three sub-adapters.
        val concatConfig = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
            .build()

        dummyAdapter = DummyAdapter()
        brandShopAdapter = BrandShopAdapter(searchHomeViewModel)
        campaignAdapter = CampaignContainerAdapter(campaignViewModel)

        concatAdapter = ConcatAdapter(concatConfig, dummyAdapter, brandShopAdapter, campaignAdapter)

        // The placeholder list always holds exactly one item, so one fixed row sits above the
        // other sections.
        dummyAdapter.submitList(listOf(DummyItem.Dummy))
    }

    init {
        // Launched from init, so brand shops load once per fragment instance, when it first
        // reaches RESUMED, not on every view recreation.
        lifecycleScope.launchWhenResumed {
            searchHomeViewModel.loadBrandShops()
        }
    }

    private fun observeContainerCampaign() = searchHomeViewModel.containerCampaign.observe(viewLifecycleOwner, EventObserver {
        campaignAdapter.submitContainerCampaign(it)
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAdapters()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchHomeBinding.bind(
            inflater.inflate(R.layout.fragment_search_home, container, false)
        ).apply {
            campaignViewModel = this@SearchHomeFragment.campaignViewModel
            searchHomeViewModel = this@SearchHomeFragment.searchHomeViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        observeKeyword(searchHomeViewModel.keyword)
        observeRecentTerms(searchHomeViewModel.recentTerms)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        campaignAdapter.pause()
    }

    override fun onResume() {
        super.onResume()
        campaignViewModel.trackScreen(CampaignScreen.SEARCH.screenId, System.currentTimeMillis())
        // Posting delays attaching until the current main-thread work has finished, after the
        // adapter has been set in onViewCreated.
        recyclerView.post { campaignAdapter.attachRecyclerView(recyclerView) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same ConcatAdapter instance is given to each newly created view.
        recyclerView.adapter = concatAdapter

        with(recentSearchTermsViewModel) {
            // 최근검색어항목을 선택
            searchTermEventData.observe(viewLifecycleOwner, EventObserver {
                // 검색홈 본 data 이벤트
                AnalyticsTracker.trackPageView(AnalyticsEvents.search.searchHome.create())
                // 검색버튼 탭 data 이벤트
                AnalyticsTracker.trackEvent(SearchAnalyticsEvent(it, SearchTermsType.History, ScreenInfo.search.searchHome.screen))
                searchHomeViewModel.requestSearch(it)
            })

            // 최근검색어 삭제 완료
            deleteCompletedEventData.observe(viewLifecycleOwner, EventObserver() {
                // The reload comes back through recentSearchTerms and is forwarded to
                // postHistoryList.
                searchHomeViewModel.loadRecentSearchTerms()
            })
        }

        searchHomeViewModel.recentSearchTerms.observe(viewLifecycleOwner, EventObserver {
            recentSearchTermsViewModel.postHistoryList(it)
        })

        searchHomeViewModel.brandShops.observe(viewLifecycleOwner, EventObserver { brandShops ->
            val list = if (brandShops.isEmpty) emptyList() else listOf(brandShops)
            brandShopAdapter.submitList(list)
        })

        // The campaign observer is registered before the load that feeds it is requested.
        observeContainerCampaign()

        // These loads run every time a view is created, unlike the brand-shop load started in
        // init.
        searchHomeViewModel.loadRecentSearchTerms()

        searchHomeViewModel.loadContainerCampaign(CampaignContainer.SEARCH.containerId)
    }
}
