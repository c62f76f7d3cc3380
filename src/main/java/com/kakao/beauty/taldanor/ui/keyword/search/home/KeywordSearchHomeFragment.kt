/*
 * Shows the keyword search home screen with two lists: recent search terms, and a combined list of
 * a recommended brand shop, a divider and campaigns. Recent terms and brand shops are requested
 * through launchInScope from the constructor. Observers registered in onViewCreated push the view
 * models' events into the adapters. Picking a history term logs an analytics event and hands the
 * term to the parent fragment's search bar view model. Adapters are built in onCreate, before the
 * views that onViewCreated attaches them to. Campaign impressions are reset on pause and rechecked
 * on resume.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import campaign.impression.CampaignAdapter
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.campaign.CampaignContainer
import com.kakao.beauty.taldanor.campaign.CampaignScreen
import com.kakao.beauty.taldanor.ui.campaign.CampaignViewModel
import com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopAdapter2
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.keyword.search.bar.KeywordSearchBarViewModel
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.model.taldanor.SearchTermsType
import com.kakao.beauty.util.launchInScope
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.keywordsearch.KeywordSearchHomeBinding
import app.divider.ui.CommonDividerAdapter
import app.divider.ui.CommonDividerItem
import resources2.EventObserver
import app.search.history.HistoryAdapter
import app.navigation.AppPage
import app.shop.search.SearchEvent

@AndroidEntryPoint
internal class KeywordSearchHomeFragment : Hilt_KeywordSearchHomeFragment() {
    private val homeViewModel: KeywordSearchHomeViewModel by viewModels()
    private val campaignViewModel: CampaignViewModel by viewModels()
    /**
     * Scoped to the parent fragment so that search requests reach the search bar that hosts this
     * screen; requireParentFragment throws if the fragment is not nested in another fragment.
     */
    private val searchBarViewModel: KeywordSearchBarViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private lateinit var viewDataBinding: KeywordSearchHomeBinding
    private lateinit var recentSearchTermsAdapter: HistoryAdapter
    private lateinit var brandShopAdapter: BrandShopAdapter2
    private lateinit var campaignAdapter: CampaignAdapter
    private lateinit var concatAdapter: ConcatAdapter
    private lateinit var recentSearchTermsRecyclerView: RecyclerView // 최근 검색어 리사이클러 뷰
    private lateinit var recyclerView: RecyclerView // 브랜드샵 or 캠페인 리사이클러 뷰

    init {
        // Both loads are started at construction time rather than from a view callback, recent
        // terms first and then brand shops.
        launchInScope {
            homeViewModel.loadRecentSearchTerms()
            homeViewModel.loadBrandShops()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adapters are created once per fragment instance, so they outlive view recreation;
        // onViewCreated reads these lateinit fields and would throw if this step had not run.
        setupConcatAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        viewDataBinding = KeywordSearchHomeBinding.bind(
            inflater.inflate(R.layout.fragment_keyword_search_home, container, false)
        ).apply {
            // Using the view lifecycle stops binding observations when the view is destroyed, even
            // if the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = homeViewModel
        }

        setErrorEvents(homeViewModel.errors)
        setMessageEvents(homeViewModel.messages)

        // The recent-terms list lives inside the included baseLayout, while the brand shop and
        // campaign list is a direct child of the root.
        recentSearchTermsRecyclerView = viewDataBinding.baseLayout.recyclerView
        recyclerView = viewDataBinding.recyclerView
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (recentSearchTermsRecyclerView.itemAnimator as? SimpleItemAnimator)?.run {
            removeDuration = 0
            changeDuration = 0
            addDuration = 0
            moveDuration = 0
        }
        recentSearchTermsRecyclerView.adapter = recentSearchTermsAdapter

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.run {
            removeDuration = 0
            changeDuration = 0
            addDuration = 0
            moveDuration = 0
        }
        recyclerView.adapter = concatAdapter

        observeRecentSearchTerms()
        observeBrandShop()
        observeContainerCampaign()
        observeNavigate()

        // Called after the observers are registered, so the campaign result has an observer
        // attached when it is delivered.
        campaignViewModel.loadContainerCampaign(CampaignContainer.SEARCH.containerId)
    }

    // ConcatAdapter 설정하기
    private fun setupConcatAdapter() {
        recentSearchTermsAdapter = HistoryAdapter(homeViewModel)
        // With isolated view types turned off, child adapters share view-type ids and can pool
        // ViewHolders, so two children must not use the same id for different layouts.
        val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()

        brandShopAdapter = BrandShopAdapter2(homeViewModel)
        campaignAdapter = CampaignAdapter(campaignViewModel)
        concatAdapter = ConcatAdapter(
            config,
            brandShopAdapter, // 추천 브랜드샵
            CommonDividerAdapter().apply { submitList(listOf(CommonDividerItem.Wide)) }, // divider
            campaignAdapter // 캠페인
        )
    }

    private fun observeBrandShop() {
        homeViewModel.brandShopItems.observe(viewLifecycleOwner, EventObserver {
            // The whole result becomes one row. An empty shop list submits an empty list, so the
            // section shows zero rows instead of an empty card.
            val items = if (it.isEmptyShopList()) listOf() else listOf(it)
            brandShopAdapter.submitList(items)
        })
    }

    private fun observeRecentSearchTerms() {
        homeViewModel.recentSearchTerms.observe(viewLifecycleOwner, EventObserver {
            recentSearchTermsAdapter.submitList(it)
        })
        homeViewModel.searchTermSelections.observe(viewLifecycleOwner, EventObserver {
            // Logged as a History-type search from the home page before the search itself is
            // requested.
            TaldanorAnalytics.logSearchWithProps(
                SearchEvent.Request(
                    terms = it,
                    termsType = SearchTermsType.History,
                    screen = AppPage.SearchKeywordPage.SearchKeywordHomePage
                )
            )
            searchBarViewModel.requestSearch(it)
        })
    }

    private fun observeContainerCampaign() {
        campaignViewModel.containerCampaign.observe(viewLifecycleOwner, EventObserver {
            campaignAdapter.showCampaign(it)
        })
    }

    private fun observeNavigate() {
        homeViewModel.homeEvents.observe(viewLifecycleOwner, EventObserver {
            // HomeEvent.Empty is the only case handled, and it opens the delete-all confirmation.
            when (it) {
                is HomeEvent.Empty -> showDeleteAllDialog()
            }
        })

        homeViewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            // Blank strings are ignored, and only a non-blank value is passed to openLink.
            if (it.isNotBlank()) openLink(it)
        })
    }

    // 최근 검색어 삭제 다이얼로그 보여주기
    private fun showDeleteAllDialog() {
        DefaultDialogFragment.Builder()
            .setMessage(getString(R.string.search_recent_search_terms_delete_all_message))
            .setPositiveButton(getString(R.string.delete), object : DefaultDialogFragment.ButtonListener {
                override fun onClick() {
                    // Recent terms are deleted only from the positive button; the cancel button is
                    // given no listener.
                    homeViewModel.deleteAllRecentSearchTerms()
                }
            })
            .setNegativeButton(getString(R.string.cancel))
            .build()
            .show(childFragmentManager, "recent_search_delete_confirm_dialog")
    }

    override fun onPause() {
        super.onPause()

        // Clears recorded impressions so that they can be counted again when the screen returns.
        campaignAdapter.resetImpressions()
    }

    override fun onResume() {
        super.onResume()

        // Asks for a dialog campaign on every resume, passing the current time in milliseconds.
        campaignViewModel.loadDialogCampaign(CampaignScreen.SEARCH.screenId, System.currentTimeMillis())
        // Posting defers the visibility check until after the pending layout pass, so the check
        // sees laid-out children.
        recyclerView.post { campaignAdapter.checkVisibleItems(recyclerView) }
    }
}
