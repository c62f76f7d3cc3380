/*
 * Shows keyword search results for shops and designers or managers as one scrolling list: a
 * location title, a paged shop list and a paged designer list, joined by a ConcatAdapter. The
 * query and location name come from a view model shared with the parent fragment. Searches are
 * started through this fragment's own view model, using either the selected tab's type or the
 * argument type, and the paged results it publishes feed the adapters. Adapters are built in
 * onCreate, views are bound in onCreateView, and tabs and observers are set up in onViewCreated,
 * so each step relies on fields set by the step before. Selection states from the view model
 * become navigation to shop or designer detail screens.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list.shop

import app.analytics2.KeywordResultEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.tabs.TabLayout
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.KeywordSearchResultListViewModel
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.KeywordSearchResultState
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.all.ContentsLocationItem
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.all.LocationItemAdapter
import com.kakao.beauty.model.taldanor.SearchType
import app.contentmeta.ContentMeta
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.keywordsearch.KeywordSearchShopListBinding
import app.benefit.DesignerPagingAdapter
import app.br.AppDirections
import resources2.EventObserver
import kotlin.properties.Delegates
import app.shop.list.ShopPagingAdapter
import app.ui.tab.TabStyles

/**
 * The search type argument decides which tabs exist and which parent events are observed. When the
 * argument is missing or is not a SearchType, it falls back to UNKNOWN.
 */
@AndroidEntryPoint
class KeywordSearchShopListFragment : Hilt_KeywordSearchShopListFragment() {

    // region Arguments
    private val argumentSearchType: SearchType
        get() = arguments?.getSerializable(EXTRA_SEARCH_TYPE) as? SearchType ?: SearchType.UNKNOWN
    // endregion

    private val shopViewModel: KeywordSearchShopListViewModel by viewModels()

    // 외부 ViewModel
    private val listViewModel by viewModels<KeywordSearchResultListViewModel>(ownerProducer = { requireParentFragment() })

    // region Adapters
    private lateinit var concatAdapter: ConcatAdapter
    /**
     * Holds at most one item, which is replaced each time the shared location name changes.
     */
    private lateinit var locationTitleAdapter: LocationItemAdapter // 지역 타이틀
    /**
     * Both paging adapters receive shopViewModel, whose results stream is what observeNavigation
     * turns into screen changes.
     */
    private lateinit var shopPagingDataAdapter: ShopPagingAdapter
    private lateinit var designerPagingDataAdapter: DesignerPagingAdapter

    /**
     * Runs in onCreate, so the adapters are created once per fragment instance and are reused if
     * the view is recreated. They must exist before onViewCreated attaches concatAdapter.
     */
    private fun initAdapters() {

        // 복수의 어댑터를 동시에 사용하기 위한 설정
        val concatAdapterConfig = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        locationTitleAdapter = LocationItemAdapter()
        shopPagingDataAdapter = ShopPagingAdapter(
            adId = "DAN-PLACEHOLDER",
            fragment = this,
            eventListener = shopViewModel
        )
        designerPagingDataAdapter = DesignerPagingAdapter(shopViewModel)

        // The order of the child adapters is the order on screen: location title, then shops, then
        // designers. Isolated view types are turned off in the config, so the child adapters share
        // one view type pool.
        concatAdapter = ConcatAdapter(
            concatAdapterConfig,
            locationTitleAdapter,
            shopPagingDataAdapter,
            designerPagingDataAdapter
        )
    }

    /**
     * All five of these views are assigned in onCreateView; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: KeywordSearchShopListBinding
    private lateinit var tabLayoutTopDivider: View
    private lateinit var tabLayout: TabLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyMessage: TextView

    // region Observers
    private fun selectTabByType(type: SearchType) {
        // Tabs are matched by their text rather than their tag. setupTabs sets each tab's text to
        // type.label, so a matching label selects that tab; when no label matches, nothing
        // changes.
        for (i in 0..tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            if (tab?.text == type.label) {
                tabLayout.getTabAt(i)?.select()
            }
        }
    }

    private fun observeTabTypes() {
        // Only ESTHETIC and HAIR follow the parent's tab events. Every other type, NAIL and
        // UNKNOWN included, gets no such syncing.
        when (argumentSearchType) {
            SearchType.ESTHETIC -> observeEstheticTabs()
            SearchType.HAIR -> observeHairTabs()
            else -> { /* do nothing */
            }
        }
    }

    private fun observeHairTabs() {
        // 헤어탭 - 이벤트 수신 시 해당 탭 선택
        listViewModel.hairEvents.observe(viewLifecycleOwner, EventObserver {
            // Once the delayed listener from setupTabs is attached, this selection also updates
            // tabTag and starts a search. Events that arrive within the first 100 ms select the
            // tab without changing tabTag.
            selectTabByType(SearchType.HAIR)
        })
        listViewModel.designerEvents.observe(viewLifecycleOwner, EventObserver {
            selectTabByType(SearchType.DESIGNER)
        })
    }

    private fun observeEstheticTabs() {
        // 에스테틱탭 - 이벤트 수신 시 해당 탭 선택
        listViewModel.estheticEvents.observe(viewLifecycleOwner, EventObserver {
            selectTabByType(SearchType.ESTHETIC)
        })
        listViewModel.managerEvents.observe(viewLifecycleOwner, EventObserver {
            selectTabByType(SearchType.MANAGER)
        })
    }

    private fun observeShops() {

        // 페이징 적용 결과 가져오기
        shopViewModel.pagedResults.observe(viewLifecycleOwner, EventObserver { pagingData ->
            shopPagingDataAdapter.submitData(lifecycle, pagingData)
        })

        // 검색 로딩 발생할 경우, 데이터 초기화함
        shopViewModel.loadingStatus.observe(viewLifecycleOwner) {
            // A true status clears both lists before new pages arrive, so stale results never show
            // under a new query. A false status leaves the lists as they are.
            if (it) {
                // 디자이너, 헤어샵 리스트 초기화
                shopPagingDataAdapter.submitData(lifecycle, PagingData.empty())
                designerPagingDataAdapter.submitData(lifecycle, PagingData.empty())
            }
        }

        // Called once for each view creation, and each call registers a new observer on the
        // returned LiveData.
        shopViewModel.getDesignerPagingData().observe(viewLifecycleOwner, EventObserver { pagingData ->
            designerPagingDataAdapter.submitData(lifecycle, pagingData)
        })
    }

    private fun observeNavigation() {
        // Only ShopSelected and DesignerSelected lead to navigation; any other state returns from
        // the lambda without doing anything.
        shopViewModel.results.observe(viewLifecycleOwner, EventObserver { state ->
            val direction: NavDirections = when (state) {
                is KeywordSearchResultState.ShopSelected -> AppDirections.createShopFragment(
                    shopId = state.shopId
                )
                is KeywordSearchResultState.DesignerSelected -> AppDirections.createDesignerDetailFragment(
                    designerId = state.designerId
                )
                else -> return@EventObserver
            }
            findNavController().navigate(direction)
        })
    }

    private fun observeSharedViewModel() {
        listViewModel.searchTerms.observe(viewLifecycleOwner) {
            // While resumed, a new query is searched right away with the current tab type.
            // Otherwise the query is only stored, and the search in onResume picks it up when the
            // fragment returns. For example, a query typed while this page is paused is searched
            // on the next resume.
            if (isResumed) {
                shopViewModel.searchKeywordShopIfQueryChanged(
                    query = it,
                    searchType = tabTag ?: argumentSearchType,
                    pageSize = DEFAULT_LIMIT_NUM
                )
            } else {
                shopViewModel.updateCurrentQuery(it)
            }
        }
        listViewModel.locationName.observe(viewLifecycleOwner) {
            // Submitting a new one-element list replaces any previous title.
            locationTitleAdapter.submitList(listOf(ContentsLocationItem(it)))
        }
    }
    // endregion

    // region variable
    private var tabTag: SearchType? by Delegates.observable(null) { _, old, new ->
        if (new != null && new != old) {
            // Searches only when the new value is non-null and differs from the old one. Switching
            // from HAIR to DESIGNER searches with DESIGNER; setting the same type again does
            // nothing.
            shopViewModel.searchKeywordShopIfQueryChanged(
                searchType = new,
                pageSize = DEFAULT_LIMIT_NUM
            )
        }
    }
    // endregion

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAdapters()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is given viewLifecycleOwner, so LiveData bound in the layout stops updating
        // when the view is destroyed.
        viewDataBinding = KeywordSearchShopListBinding.bind(
            inflater.inflate(R.layout.fragment_keyword_search_shop_list, container, false)
        ).apply {

            lifecycleOwner = viewLifecycleOwner
            this.viewModel = shopViewModel
        }

        // Hands the view model's error and message streams to the inherited handlers.
        setErrorEvents(shopViewModel.errors)
        setMessageEvents(shopViewModel.messages)
        // contentView acts as the divider above the tabs, and setTabLayoutVisible hides it
        // together with them.
        this.tabLayoutTopDivider = viewDataBinding.contentView
        this.tabLayout = viewDataBinding.tabs
        this.recyclerView = viewDataBinding.shopRecycler
        this.emptyMessage = viewDataBinding.titleText

        return viewDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. It uses the selected tab type once one has been chosen, and the
        // argument type before that.
        shopViewModel.searchKeywordShopIfQueryChanged(
            searchType = tabTag ?: argumentSearchType,
            pageSize = DEFAULT_LIMIT_NUM
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 아이템 애니메이션 제거
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.run {
            // Zero durations make paging updates and clears swap in instantly. The cast yields
            // null for any other animator type, so the block is then skipped.
            changeDuration = 0
            addDuration = 0
            removeDuration = 0
            moveDuration = 0
        }

        // region Tabs & Recyclerview
        recyclerView.adapter = concatAdapter
        emptyMessage.text = getString(R.string.no_search_result_in_this_tab)
        // Tabs are built before the observers are registered, so selectTabByType always finds tabs
        // to match against.
        setupTabs(argumentSearchType)
        // 네일일 때, 탭 숨김
        setTabLayoutVisible(argumentSearchType != SearchType.NAIL)

        // endregion

        observeSharedViewModel()
        observeTabTypes()
        observeShops()
        observeNavigation()
    }

    // endregion

    // region Tab Layout 관련 Logic
    private fun setupTabs(selectedType: SearchType) {

        // Clearing old tabs and listeners lets this run again on a recreated view. Afterwards only
        // the style listener and the delayed selection listener remain.
        tabLayout.removeAllTabs()
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.addOnTabSelectedListener(TabStyles.defaultTabStyle)

        // ESTHETIC gives [ESTHETIC, MANAGER], and every other type gives [type, DESIGNER], for
        // example HAIR gives [HAIR, DESIGNER]. NAIL gets tabs too, but they are hidden.
        val tabs = when (argumentSearchType) {
            SearchType.ESTHETIC -> listOf(
                argumentSearchType,
                SearchType.MANAGER
            )
            else -> listOf(argumentSearchType, SearchType.DESIGNER)
        }

        // 각 타입 별 탭 설정 및 탭 레이아웃에 추가하기
        tabs.forEach {
            tabLayout.newTab().apply {
                // onTabSelected reads the tag back as a SearchType, and selectTabByType matches on
                // the text.
                tag = it
                text = it.label
                tabLayout.addTab(this)
            }
        }
        // The initial selection happens before the listener is added, so it neither sets tabTag
        // nor logs analytics. If selectedType is not in the list, indexOf returns -1, getTabAt
        // returns null, and no tab is selected.
        tabLayout.postDelayed({
            // 선택된 타입에 해당하는 탭 선택하기
            tabs.indexOf(selectedType).run {
                tabLayout.getTabAt(this)?.select()
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // 현재 선택된 탭 타입 가져오기
                        tabTag = tab.tag as? SearchType

                        // 탭 선택 이벤트
                        // 상위 탭 이름 가져오기
                        val parentTabName =
                            if (argumentSearchType == SearchType.HAIR) "헤어샵" else if (argumentSearchType == SearchType.ESTHETIC) "에스테틱샵" else ""

                        // Only HAIR and ESTHETIC parents log. The meta is the parent name, ">" and
                        // the tab text, for example the hair-shop name followed by ">" and the
                        // designer label.
                        if (parentTabName.isNotEmpty()) {
                            TaldanorAnalytics.logClickWithMeta(
                                KeywordResultEvents.tabDetailSelect,
                                ContentMeta("$parentTabName>${tab.text}")
                            )
                        }
                    }

                    // Reselecting the current tab is ignored, so it never triggers a fresh search.
                    override fun onTabUnselected(tab: TabLayout.Tab) {}
                    override fun onTabReselected(tab: TabLayout.Tab) {}
                })
            }
        }, 100) // delay 추가
    }

    private fun setTabLayoutVisible(visibility: Boolean) {
        // GONE also frees the layout space the tabs and divider take up.
        val visibleOrGone = if (visibility) View.VISIBLE else View.GONE
        tabLayout.visibility = visibleOrGone
        tabLayoutTopDivider.visibility = visibleOrGone
    }

    // endregion

    companion object {

        /**
         * Shared by newInstance for writing the argument and argumentSearchType for reading it.
         */
        private const val EXTRA_SEARCH_TYPE = "EXTRA_SEARCH_TYPE"
        /**
         * Passed as pageSize on every search this fragment starts.
         */
        private const val DEFAULT_LIMIT_NUM = 20

        /**
         * This is how the search type argument gets set; a fragment created without it falls back
         * to UNKNOWN and shows [UNKNOWN, DESIGNER] tabs.
         */
        fun newInstance(
            searchType: SearchType
        ): KeywordSearchShopListFragment = KeywordSearchShopListFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_SEARCH_TYPE, searchType)
            }
        }
    }
}
