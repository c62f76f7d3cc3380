/*
 * Shows the paged results of one nearby-search tab and routes taps on them to detail and map
 * screens; the tab's service type decides whether shop pages or designer pages are collected. A
 * ConcatAdapter stacks a count header, loading placeholders, the shop and designer paging lists
 * and a no-result banner. Filters come from a view model shared with the parent fragment. They are
 * kept in searchFilters and drive searches in this fragment's own list view model, whose flows and
 * LiveData feed the adapters, header, banner and dialogs. Helper collector classes reach the
 * fragment's private state through the companion accessors, and analytics are logged on resume,
 * pause and clicks.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.messagelist.LabelItem
import app.messagelist.LabelListAdapter
import app.messagelist.MessageAdapter
import app.messagelist.MessageItem
import app.model2.ShopRegister
import app.search.around.MyAroundSearchResult
import app.dorlavel.DorlaVelAdapter
import app.dorlavel.DorlaVelLoadingItem
import app.dorlavel.DorlaVelPagingAdapter
import app.analytics2.NearbyEvents
import app.analytics2.NearbyShopClickEvents
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.myaround.search.ColorRes2
import app.resourceids.LayoutIds
import com.kakao.beauty.taldanor.ui.myaround.search.MyAroundDimenIds
import com.kakao.beauty.taldanor.ui.myaround.search.MyAroundLayoutIds
import com.kakao.beauty.taldanor.ui.myaround.search.MyAroundStringId
import com.kakao.beauty.taldanor.ui.myaround.search.MyAroundViewModel
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultCloseDialogFragment
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.model.taldanor.AroundSearchFilters
import com.kakao.beauty.model.taldanor.AroundTabs
import com.kakao.beauty.model.taldanor.SearchTermsType
import com.kakao.beauty.util.repeatOnCreated
import app.br.AppDirections
import app.br.StringRes2
import dagger.hilt.android.AndroidEntryPoint
import app.portfolio.DesignerAdapter
import app.binding2.ProfileDetailBinding
import app.binding2.ItemViewBinding
import app.contentmeta.ContentMeta
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import resources2.EventObserver
import app.navigation.AppPage
import app.shop.search.SearchEvent
import app.databinding.ShopListBinding

@AndroidEntryPoint
class MyDorlaVelListFragment : Hilt_MyDorlaVelListFragment() {

    /**
     * Set in onCreateView along with emptyMessage and refreshLayout. These are lateinit, so any
     * access before the view exists throws.
     */
    private lateinit var recyclerView: RecyclerView

    private lateinit var emptyMessage: View

    /**
     * Kept so that showRegisterSuccessDialog can dismiss the request dialog before it shows the
     * result dialog. The field is not cleared afterwards.
     */
    private var shopRegisterDialog: DefaultCloseDialogFragment? = null
    /**
     * Latest filters for this tab, from the shared filter LiveData or taken from the shared view
     * model in onResume. Null until either happens, and passed as is to the forced refresh
     * searches.
     */
    private var searchFilters: AroundSearchFilters? = null

    companion object {
        /**
         * Stores the tab under EXTRA_AROUND_TAB, the same key getAroundTabs reads. The arguments
         * are attached only after the constructor returns, so the init block cannot read the tab
         * directly.
         */
        fun newInstance(aroundTab: AroundTabs): MyDorlaVelListFragment {
            return MyDorlaVelListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("EXTRA_AROUND_TAB", aroundTab)
                }
            }
        }

        // Accessors the collectors and listeners of this screen go through.
        internal fun getShopAdapterOf(fragment: MyDorlaVelListFragment) = fragment.shopAdapter
        internal fun getDesignerAdapterOf(fragment: MyDorlaVelListFragment) = fragment.designerAdapter
        internal fun getCountAdapterOf(fragment: MyDorlaVelListFragment) = fragment.countAdapter
        internal fun getLoadingAdapterOf(fragment: MyDorlaVelListFragment) = fragment.loadingAdapter
        internal fun getEmptyMessageOf(fragment: MyDorlaVelListFragment) = fragment.emptyMessage
        internal fun getRecyclerViewOf(fragment: MyDorlaVelListFragment) = fragment.recyclerView
        internal fun getAroundViewModelOf(fragment: MyDorlaVelListFragment) = fragment.sharedViewModel
        internal fun onUpdateCount(fragment: MyDorlaVelListFragment, count: Int) = fragment.updateCountHeader(count)
        internal fun onShowShopRegister(fragment: MyDorlaVelListFragment, shopRegister: ShopRegister) =
            fragment.showShopRegisterDialog(shopRegister)
        internal fun onShowRegisterResult(
            fragment: MyDorlaVelListFragment,
            shopRegister: ShopRegister,
            alreadyRequested: Boolean
        ) = fragment.showRegisterSuccessDialog(shopRegister, alreadyRequested)
    }

    private val shopListViewModel by viewModels<MyDorlaVelListViewModel>()
    /**
     * Scoped to the parent fragment, so every tab under that parent shares this instance and its
     * filters. That is why the filter observer compares service types before acting.
     */
    private val sharedViewModel by viewModels<MyAroundViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    private lateinit var viewDataBinding: ShopListBinding

    private lateinit var countAdapter: LabelListAdapter
    private lateinit var loadingAdapter: DorlaVelAdapter
    private lateinit var shopAdapter: DorlaVelPagingAdapter
    private lateinit var designerAdapter: DesignerAdapter
    private lateinit var anotherScheduleAdapter: MessageAdapter
    private lateinit var concatAdapter: ConcatAdapter
    /**
     * Mirrors the shared flag. When false, updateCountHeader always shows the exact count instead
     * of a rounded one.
     */
    private var isAroundEnabled = true

    private lateinit var refreshLayout: SwipeRefreshLayout
    /**
     * Read anew on every access. Null when the fragment was not built through newInstance.
     */
    private val getAroundTabs
        get() = arguments?.getParcelable<AroundTabs>("EXTRA_AROUND_TAB")
    /**
     * Logs the result view, with shop_category set to the tab's service type or an empty string
     * when there is no tab. It is run once per resume, by the polling loop in onResume, once a
     * location name exists.
     */
    private val trackSearch: (() -> Unit) = {
        TaldanorAnalytics.logSearchResultView(
            this,
            SearchEvent.Result(
                sharedViewModel.locationName.value.orEmpty(),
                SearchTermsType.Around,
                screen = AppPage.SearchAroundPage.SearchDorlaVelResultPage
            ),
            mapOf("shop_category" to getAroundTabs?.aroundServiceType.orEmpty())
        )
    }

    init {
        // Only the STYLER tab collects shop pages; every other service type, and a missing tab,
        // collects designer pages. The tab is read when this block runs rather than when init
        // runs, because newInstance sets the arguments after construction. Each emission goes to a
        // new collector that wraps this fragment.
        repeatOnCreated {
            // 매장 Paging Flow 등록
            if (getAroundTabs?.aroundServiceType == "STYLER") {
                shopListViewModel.shopPagingFlow.collectLatest { ShopPagingCollector(this@MyDorlaVelListFragment)(it) }
            } else {
                shopListViewModel.designerPagingFlow.collectLatest { DesignerPagingCollector(this@MyDorlaVelListFragment)(it) }
            }
        }

        // Kept in a separate block because code after a collectLatest call in the same block runs
        // only once that flow completes.
        repeatOnCreated {
            shopListViewModel.itemStateFlow.collectLatest { LoadStateCollector(this@MyDorlaVelListFragment)(it) }
        }
    }

    private fun setupAdapters() {
        // The ConcatAdapter from the adapters to show.
        val config = ConcatAdapter.Config.Builder().build()

        countAdapter = LabelListAdapter()
        loadingAdapter = DorlaVelAdapter()
        shopAdapter = DorlaVelPagingAdapter(shopListViewModel)
        designerAdapter = DesignerAdapter(shopListViewModel)
        // A click on the no-result banner logs noResultSelect with region and shop category, using
        // empty strings when either is unknown. It then asks the shared view model to reset the
        // filters.
        anotherScheduleAdapter = MessageAdapter().apply {
            setListener(object : MessageAdapter.OnItemClickListener {
                override fun onClick() {
                    // 클릭 이벤트 발송
                    val event = NearbyEvents.noResultSelect
                    val region = sharedViewModel.currentAddress?.regionId ?: ""
                    val shopCategory = getAroundTabs?.aroundServiceType ?: ""
                    val meta = mapOf(
                        "region" to region,
                        "shop_category" to shopCategory
                    )
                    TaldanorAnalytics.logClickWithKind(
                        event,
                        meta = ContentMeta(customProps = meta),
                        screenInfo = AppPage.SearchAroundPage.SearchDorlaVelResultPage
                    )
                    sharedViewModel.onResetFilters()
                }
            })
        }

        // The argument order fixes the on-screen order: count header, loading placeholders, shops,
        // designers, then the no-result banner.
        concatAdapter = ConcatAdapter(
            config,
            countAdapter, loadingAdapter,
            shopAdapter, designerAdapter, anotherScheduleAdapter
        )
    }

    private fun observeAroundSearchFilter() {
        // Filters meant for another tab are ignored. While resumed, the filters go to
        // searchDorlaVelIfFilterChangedInternal at once; otherwise they are only recorded through
        // updateFiltersChanged.
        sharedViewModel.searchFilters.observe(viewLifecycleOwner) { filters ->
            if (getAroundTabs?.aroundServiceType != filters.aroundServiceType) {
                return@observe
            }
            searchFilters = filters
            if (isResumed) {
                shopListViewModel.searchDorlaVelIfFilterChangedInternal(filters)
            } else {
                shopListViewModel.updateFiltersChanged(filters)
            }
        }
        // A null flag counts as disabled.
        sharedViewModel.flag.observe(viewLifecycleOwner) { isEnabled ->
            isAroundEnabled = isEnabled == true
        }
    }

    private fun observeDorlaVel() {
        // Each unit event from the list view model puts the list back into its loading state.
        shopListViewModel.unitEventsLiveData.observe(viewLifecycleOwner, EventObserver {
            resetAdapters()
        })

        // Each search result refreshes the no-result banner and the list background.
        shopListViewModel.resultStateLiveData.observe(viewLifecycleOwner, EventObserver { result ->
            updateScheduleBanner(result)
        })

        // Runs on the view's lifecycle scope, so collection stops with the view and restarts when
        // onViewCreated runs for the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            shopListViewModel.refreshEventsFlow.collectLatest { EmptyMessageCollector(this@MyDorlaVelListFragment)(it) }
        }
    }

    /**
     * 이벤트에 따른 화면 이동 등을 처리 한다.
     */
    private fun observeNavigation() {
        // 새로운 Navigation 이벤트 처리
        shopListViewModel.navigationEventsLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is ShopListAction.ShopReservationSelected ->
                    findNavController().navigate(
                        AppDirections.createShopFragment(
                            shopId = event.shopId,
                            reservationDateTimeMs = event.reservationDateTimeMs
                        )
                    )

                is ShopListAction.ShopReservationRequested ->
                    findNavController().navigate(
                        AppDirections.createShopFragment(
                            shopId = event.shopId,
                            tab = "styles",
                            reservationDateTimeMs = event.reservationDateTimeMs
                        )
                    )

                is ShopListAction.FiltersChanged -> {
                    // 매장 정보 업데이트
                    shopListViewModel.setShopList(shopAdapter.snapshot().items)

                    // Before the map opens, the shop adapter's current snapshot has been handed to
                    // the list view model. The map button click is then logged with region and
                    // category, which are empty strings when unknown.
                    val clickEvent = NearbyEvents.mapButtonSelect
                    val region = sharedViewModel.currentAddress?.regionId ?: ""
                    val shopCategory = getAroundTabs?.aroundServiceType ?: ""
                    val custom = mapOf(
                        "region" to region,
                        "shop_category" to shopCategory
                    )
                    TaldanorAnalytics.logClickWithProps(
                        clickEvent,
                        customProperties = custom
                    )
                    // The map receives the filters carried in the event, not the local
                    // searchFilters.
                    findNavController().navigate(
                        AppDirections.createMyAroundMapFragment(event.aroundSearchFilters)
                    )
                }

                is ShopListAction.DesignerSelected ->
                    findNavController().navigate(
                        AppDirections.createDesignerDetailFragment(
                            designerId = event.designerId,
                            tab = "styles",
                        )
                    )

                is ShopListAction.DesignerFavorite ->
                    findNavController().navigate(
                        AppDirections.createDesignerDetailFragment(
                            designerId = event.designerId,
                        )
                    )
            }
        })

        // 공통 이벤트 처리
        viewLifecycleOwner.lifecycleScope.launch {
            // Each common event is handed to a new NavigationEventCollector built around this
            // fragment.
            shopListViewModel.getEvents().collectLatest { NavigationEventCollector(this@MyDorlaVelListFragment)(it) }
        }
    }

    /**
     * Brings the list to its loading look: no banner, no pages, an empty header label, placeholder
     * rows, no refresh spinner, hidden empty text and the plain list background. It uses
     * viewLifecycleOwner and the view fields, so it may run only while a view exists.
     */
    private fun resetAdapters() {
        val shopCount = resources.getInteger(MyAroundLayoutIds.LOADING_ITEM_COUNT)

        anotherScheduleAdapter.submitList(emptyList())
        // The lifecycle overload of submitData is used because this method does not suspend.
        shopAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
        designerAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
        countAdapter.submitList(listOf(LabelItem.EmptyLabelItem))
        // The range is inclusive. For example, a LOADING_ITEM_COUNT of 5 gives 0..5, which is six
        // placeholders with indices 0 to 5.
        loadingAdapter.submitList((0..shopCount).map { DorlaVelLoadingItem(it) })
        refreshLayout.isRefreshing = false
        emptyMessage.isVisible = false
        recyclerView.setBackgroundResource(ColorRes2.LIST_BACKGROUND)
    }

    /**
     * 매장 등록 요청 다이얼로그 출력
     * @param shopRegister 신청하는 매장 정보
     */
    private fun showShopRegisterDialog(shopRegister: ShopRegister) {
        // 매장 등록 다이얼로그 Contents 생성
        val contents = ItemViewBinding.inflate(LayoutInflater.from(requireContext())).apply {
            // The dialog content is bound to the list view model as state and to the shop being
            // requested as its item.
            setState(shopListViewModel)
            setItem(shopRegister)
        }

        // 매장 등록 다이얼로그 생성
        shopRegisterDialog = DefaultCloseDialogFragment.Builder()
            .setContents(contents.root)
            .setCloseListener(object : DefaultCloseDialogFragment.ButtonListener {
                // The close button only logs shopListCall with the region group id, or an empty
                // string when there is no current address.
                override fun onClick() {
                    val regionGroupId = sharedViewModel.currentAddress?.regionGroupId ?: ""
                    val properties = ContentMeta(customProps = mapOf("region_group_id" to regionGroupId))

                    TaldanorAnalytics.logClickWithKind(
                        NearbyShopClickEvents.shopListCall,
                        properties,
                        AppPage.SearchAroundPage.SearchDorlaVelResultPage
                    )
                }
            })
            .build()

        val tag = "shop_register_request_dialog"
        // Shown on the child fragment manager, so the dialog is tied to this fragment.
        shopRegisterDialog?.show(childFragmentManager, tag)
    }

    /**
     * 매장 등록 요청에 대한 응답 처리
     * @param shopRegister 신청에 응답하는 매장 정보
     * @param alreadyRequested 이미 요청한 매장인지 여부
     */
    private fun showRegisterSuccessDialog(
        shopRegister: ShopRegister,
        alreadyRequested: Boolean
    ) {
        // 기존 다이얼로그 제거
        shopRegisterDialog?.dismissAllowingStateLoss()

        // 매장 등록 다이얼로그 Contents 생성
        val contents = ProfileDetailBinding.inflate(LayoutInflater.from(requireContext())).apply {
            setProfile(shopRegister)
        }

        // 매장 등록 다이얼로그 생성 및 출력
        val tag = "shop_register_request_success_dialog"
        // The earlier dismissAllowingStateLoss does not throw if the state was already saved. The
        // new dialog's dismiss listener gets alreadyRequested, this fragment and the shop.
        DefaultDialogFragment.Builder()
            .setContents(contents.root)
            .setMessage(getString(StringRes2.CONFIRM))
            .setDismissListener(RetryOnDismissListener(alreadyRequested, this, shopRegister))
            .build()
            .show(childFragmentManager, tag)
    }

    /**
     * Rounds the count down to a whole unit. With COUNT_UNIT_SMALL 10 and COUNT_UNIT_LARGE 100, a
     * count of 357 shows 300 (integer division, then multiply), 57 shows 50, and 7 shows 7. A
     * count of exactly 100 fails the large test, so it falls to the small unit and shows 100.
     */
    private fun updateCountHeader(count: Int) {
        val limit = resources.getInteger(MyAroundLayoutIds.COUNT_UNIT_SMALL)
        val total = resources.getInteger(MyAroundLayoutIds.COUNT_UNIT_LARGE)
        val titleText =
            if (isAroundEnabled && count > total) {
                // STYLER has its own large and small messages, while every other type uses
                // SHOP_COUNT_OVER_MESSAGE for both units.
                when (getAroundTabs?.aroundServiceType) {
                    "STYLER" ->
                        getString(MyAroundStringId.STYLER_COUNT_LARGE_UNIT_MESSAGE, count / total * total)

                    else ->
                        getString(MyAroundStringId.SHOP_COUNT_OVER_MESSAGE, count / total * total)
                }
            } else if (isAroundEnabled && count > limit) {
                when (getAroundTabs?.aroundServiceType) {
                    "STYLER" ->
                        getString(MyAroundStringId.STYLER_COUNT_SMALL_UNIT_MESSAGE, count / limit * limit)

                    else ->
                        getString(MyAroundStringId.SHOP_COUNT_OVER_MESSAGE, count / limit * limit)
                }
            } else {
                getString(MyAroundStringId.DEFAULT_COUNT_MESSAGE, count)
            }

        // Uses the same three-way rounding as titleText, so the number and the title agree.
        val countText =
            if (isAroundEnabled && count > total) {
                getString(MyAroundStringId.COUNT_TEXT, count / total * total)
            } else if (isAroundEnabled && count > limit) {
                getString(MyAroundStringId.COUNT_TEXT, count / limit * limit)
            } else {
                getString(MyAroundStringId.COUNT_TEXT, count)
            }
        countAdapter.submitList(listOf(LabelItem.Label(countText, titleText)))

        // Waits for the next pre-draw, after the new header has been laid out, before jumping to
        // the top.
        recyclerView.doOnPreDraw {
            recyclerView.scrollToPosition(0)
        }
    }

    private fun updateScheduleBanner(result: MyAroundSearchResult) {
        val autoScheduleCount = resources.getInteger(MyAroundLayoutIds.ANOTHER_SCHEDULE_MAX_SHOP_COUNT)
        // shopCount is the part of the total that the current contents do not show. With
        // ANOTHER_SCHEDULE_MAX_SHOP_COUNT 5: a total of 12 with 0 current gives a FullHeight
        // banner, 12 with 3 gives a Default banner, and 12 with 8 or 12 with 12 gives none.
        val shopCount = result.totalCount - result.currentContentsCount
        val titleText = getString(
            MyAroundStringId.ANOTHER_SCHEDULE_MESSAGE,
            result.locationName,
            shopCount
        )
        val items = when {
            shopCount > 0 && result.currentContentsCount <= 0 -> listOf(
                MessageItem.FullHeight(titleText)
            )

            shopCount > 0 && result.currentContentsCount <= autoScheduleCount -> listOf(
                MessageItem.Default(titleText)
            )

            else -> emptyList()
        }

        // Only the full-height banner switches the list background.
        val bgColor = if (items.any { it is MessageItem.FullHeight }) {
            ColorRes2.FULL_MESSAGE_BACKGROUND
        } else {
            ColorRes2.LIST_BACKGROUND
        }
        recyclerView.setBackgroundResource(bgColor)
        anotherScheduleAdapter.submitList(items)
    }

    // Raised by the parent's map button: the list hands its current filters to the map.
    override fun performSearch() {
        recyclerView.scrollToPosition(0)
        shopListViewModel.emitFilterCount()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance, so the adapters keep their items while the view is
        // destroyed and recreated.
        setupAdapters()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflate 처리
        viewDataBinding = ShopListBinding.bind(
            inflater.inflate(LayoutIds.my_around_shop_list, container, false)
        ).apply {
            setViewModel(shopListViewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        // 에러 메시지 처리
        setErrorEvents(shopListViewModel.errors)
        setMessageEvents(shopListViewModel.messages)

        // 추가적인 View 저장
        refreshLayout = viewDataBinding.refreshLayout
        // Stored here because onViewCreated, resetAdapters and the observers use these views
        // directly.
        recyclerView = viewDataBinding.shopList
        emptyMessage = viewDataBinding.emptyText

        return viewDataBinding.root
    }

    override fun onPause() {
        super.onPause()
        val event = SearchEvent.Result(
            sharedViewModel.locationName.value.orEmpty(),
            SearchTermsType.Around,
            screen = AppPage.SearchAroundPage.SearchDorlaVelResultPage
        )
        // Logs the search view each time the fragment leaves the resumed state.
        TaldanorAnalytics.logSearchView(this, event)
    }

    override fun onResume() {
        super.onResume()
        val tabs = getAroundTabs
        if (tabs != null) {
            // Filters waiting in the shared view model replace the local copy. They are then
            // cleared there, so they are taken only once.
            if (sharedViewModel.getSearchFilters() != null) {
                searchFilters = sharedViewModel.getSearchFilters()
                sharedViewModel.setSearchFilters(null)
            }
            // searchFilters may still be null here if no filters have arrived.
            sharedViewModel.initialize(tabs, searchFilters)

            // wait until location name was set.
            lifecycleScope.launch {
                // Checks every 300 ms until the shared location name is non-empty, then runs
                // trackSearch once and ends. The loop runs on the fragment's lifecycleScope, so
                // each resume starts a new loop, and a loop still waiting keeps running after a
                // pause.
                while (true) {
                    if (sharedViewModel.locationName.value.isNullOrEmpty()) {
                        delay(300)
                    } else {
                        trackSearch()
                        // cancel() cancels this coroutine, and the return leaves the block at
                        // once.
                        cancel()
                        return@launch
                    }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // 리사이클 뷰 애니메이션 삭제
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            // Every item animation gets zero duration, so list updates such as replacing the
            // header appear immediately.
            changeDuration = 0L
            addDuration = 0L
            removeDuration = 0L
            moveDuration = 0L
        }

        recyclerView.adapter = concatAdapter

        // Only an empty adapter set gets the loading state. When the view is recreated, the items
        // kept in the adapters stay.
        if (concatAdapter.itemCount <= 0) {
            resetAdapters()
        }

        // 리프레시 레이아웃 설정
        refreshLayout.setProgressViewOffset(
            false,
            resources.getDimensionPixelSize(MyAroundDimenIds.REFRESH_PROGRESS_START),
            resources.getDimensionPixelSize(MyAroundDimenIds.REFRESH_PROGRESS_END)
        )
        // Pull-to-refresh forces a search with the current searchFilters, which may be null.
        refreshLayout.setOnRefreshListener {
            // 새로고침으로 강제 리로드
            shopListViewModel.searchDorlaVelIfFilterChangedInternal(searchFilters, isRefresh = true)
        }

        // Observers are registered after the adapter and the refresh layout are in place, because
        // their callbacks touch both.
        observeDorlaVel()
        observeAroundSearchFilter()
        observeNavigation()
    }

    override fun refreshList() {
        // Runs the same forced search as pull-to-refresh.
        shopListViewModel.searchDorlaVelIfFilterChangedInternal(searchFilters, isRefresh = true)
    }
}
