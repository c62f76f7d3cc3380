/*
 * Drives the search screen: one list that shows search history, suggestions or shop results, plus
 * a home panel of banner keywords, all switched by the mode property. Every mode assignment
 * disposes the paging subscription, hides the region panels and swaps the list's adapter, so
 * paging must be subscribed after the mode changes. Query input from suggestions, history, the
 * keyboard search action and same-name region picks is merged into one stream that calls search(),
 * which pushes the query and sort into the presenter. The presenter answers through the
 * SearchContract callbacks, which fill the adapters, option bar, filter badge and map fragment.
 * Back handling steps back from typing to the results and from the results to home before the
 * activity finishes.
 */
package com.kakao.beauty.hairshop.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.common.Analytics
import com.kakao.beauty.hairshop.common.ErrorType
import com.kakao.beauty.hairshop.data.AnalyticsEvent
import com.kakao.beauty.hairshop.data.LatLng
import com.kakao.beauty.hairshop.data.MenuCategory
import com.kakao.beauty.hairshop.data.PriceItem
import com.kakao.beauty.hairshop.data.SearchBannerItem
import com.kakao.beauty.hairshop.data.SearchBannerResponse
import com.kakao.beauty.hairshop.data.SearchSortOptions
import com.kakao.beauty.hairshop.data.ShopSearchTag
import com.kakao.beauty.hairshop.data.ShopSearched
import com.kakao.beauty.hairshop.helper.consume
import com.kakao.beauty.hairshop.helper.dpToPx
import com.kakao.beauty.hairshop.helper.isVisible
import com.kakao.beauty.hairshop.helper.onClick
import com.kakao.beauty.hairshop.helper.scrollEvents
import com.kakao.beauty.hairshop.helper.setGone
import com.kakao.beauty.hairshop.helper.setVisible
import com.kakao.beauty.hairshop.helper.setupRecyclerView
import com.kakao.beauty.hairshop.helper.show
import com.kakao.beauty.hairshop.mvp.DetailFilter
import com.kakao.beauty.hairshop.mvp.SearchContract
import com.kakao.beauty.hairshop.mvp.SearchPresenter
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity
import com.kakao.beauty.hairshop.ui.adapter.BrandHairShopAdapter
import com.kakao.beauty.hairshop.ui.adapter.DividerDecoration
import com.kakao.beauty.hairshop.ui.adapter.SamenameRegionAdapter
import com.kakao.beauty.hairshop.ui.adapter.SearchHistoryAdapter
import com.kakao.beauty.hairshop.ui.adapter.SearchResultAdapter
import com.kakao.beauty.hairshop.ui.adapter.SearchSuggestAdapter
import com.kakao.beauty.hairshop.ui.custom.TagView
import com.kakao.beauty.hairshop.ui.custom.SpaceDecoration
import com.kakao.beauty.hairshop.ui.dialog.FilterDialog
import com.kakao.beauty.hairshop.ui.dialog.FilterResult
import com.kakao.beauty.hairshop.ui.dialog.SearchResultFragment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_search.*
import java.util.ArrayList
import java.util.HashMap
import kotlin.properties.Delegates

class SearchActivity : BaseActivity(), com.d.a.a_2.a_3, SearchContract {

    companion object IntentBuilder {
        /**
         * Every argument is optional and is written under a fixed key that parseIntent and
         * onNewIntent read back, so the key strings on both sides must match exactly. Tag ids are
         * copied into an ArrayList because putStringArrayListExtra accepts only that type.
         */
        fun buildIntent(
            context: Context,
            query: String? = null,
            reserveOnToday: Boolean? = null,
            sortOptions: SearchSortOptions? = null,
            tagIds: List<String>? = null,
            categoryForPrice: MenuCategory? = null,
            priceTo: Int? = null,
            priceFrom: Int? = null
        ): Intent {

            return Intent(context, SearchActivity::class.java)
                .putExtra("com.kakao.beauty.intent.extra.QUERY", query)
                .putExtra("com.kakao.beauty.intent.extra.RESERVE_ON_TODAY", reserveOnToday)
                .putExtra("com.kakao.beauty.intent.extra.SORT_OPTIONS", sortOptions)
                .putStringArrayListExtra("com.kakao.beauty.intent.extra.SEARCH_TAG_LIST", tagIds?.let { ArrayList(it) })
                .putExtra("com.kakao.beauty.intent.extra.EXTRA_MENU_CATEGORY_FOR_PRICE", categoryForPrice)
                .putExtra("com.kakao.beauty.intent.extra.PRICE_TO", priceTo)
                .putExtra("com.kakao.beauty.intent.extra.PRICE_FROM", priceFrom)
        }
    }

    /**
     * rcv_search 가 표시하는 내용을 제어하는 value입니다.
     */
    enum class Mode {
        HOME,
        SUGGEST,
        HISTORY,
        SHOP_LIST
    }

    /**
     * Derived from mode on every read, so it always matches the list currently shown; HISTORY and
     * SUGGEST report UNKNOWN, so screen events sent while typing are not counted as either search
     * screen.
     */
    private val currentScreen: AnalyticsEvent.Screen
        get() = when (mode) {
            Mode.HOME -> AnalyticsEvent.Screen.SEARCH
            Mode.SHOP_LIST -> AnalyticsEvent.Screen.SEARCH_RESULT
            else -> AnalyticsEvent.Screen.UNKNOWN
        }

    /**
     * Delegates.observable runs this block after every assignment, even when the value is
     * unchanged, so setting SHOP_LIST twice still clears the results and drops the paging
     * subscription.
     */
    private var mode by Delegates.observable(Mode.HOME) { _, oldValue, newValue ->
        subscription?.dispose()
        // Callers such as search() and handleBack subscribe to scroll events only after setting
        // mode, because this line would drop a subscription made earlier.
        subscription = null

        // Both region panels close on every switch; showSamenameRegions reopens the
        // selected-region panel when the presenter sends candidates.
        cl_samename_regions.setGone()
        cl_selected_regions.setGone()

        when (newValue) {
            Mode.HOME -> {
                sv_etc.show()
                rcv_search.setGone()
                cl_option_bar.setGone()
                // Only HOME resets this flag; HISTORY and SUGGEST keep the value set by SHOP_LIST,
                // which lets handleBack return from typing to the previous result list.
                optionBarVisible = false
            }

            Mode.HISTORY -> {
                sv_etc.setGone()
                rcv_search.show()
                cl_option_bar.setGone()
                rcv_search.adapter = searchHistoryAdapter
                searchHistoryAdapter.clear()
            }

            Mode.SUGGEST -> {
                sv_etc.setGone()
                rcv_search.show()
                cl_option_bar.setGone()
                rcv_search.adapter = searchSuggestAdapter
            }

            Mode.SHOP_LIST -> {
                sv_etc.setGone()
                rcv_search.show()
                // Results are cleared before the adapter swap so a new search starts empty; the
                // option bar itself is shown later by showSearchResult or handleBack, once the
                // result count is known.
                searchResultAdapter.clear()
                rcv_search.adapter = searchResultAdapter
                optionBarVisible = true
            }
        }

        // The search view receives the new mode only after the list and panels have been set for
        // it.
        sv_search.setMode(newValue)
    }

    /**
     * Set by the presenter through setSearchFocused; while true, back clears the text instead of
     * leaving the screen.
     */
    private var searchFocused: Boolean = false

    private var optionBarVisible = false

    /**
     * Each assignment, including assigning the current value, passes the option to the presenter
     * and asks it to reload in that order; handleBack relies on a self-assignment to trigger this
     * reload.
     */
    private var curSortOption by Delegates.observable(SearchSortOptions.POPULAR) { _, _, newValue ->
        presenter.setSortOptions(newValue)
        when (newValue) {
            SearchSortOptions.POPULAR -> presenter.onPopularSelected(this)

            SearchSortOptions.DISTANCE -> presenter.onDistanceSelected(this)
        }
    }

    /**
     * This and the adapters below are lateinit and are not created in this class; they must be
     * assigned before onCreate runs, because onCreate uses them at once.
     */
    lateinit var presenter: SearchPresenter

    lateinit var searchHistoryAdapter: SearchHistoryAdapter

    lateinit var searchSuggestAdapter: SearchSuggestAdapter

    lateinit var searchResultAdapter: SearchResultAdapter

    lateinit var samenameRegionAdapter: SamenameRegionAdapter

    lateinit var searchBrandTaldaNorAdapter: BrandHairShopAdapter

    // 필터 다이얼로그를 여는 동작. 필터 버튼과 지도 화면에서 함께 사용한다.
    private var filterAction: (() -> Unit)? = null

    /**
     * The scroll-to-end paging subscription, live only while results are shown; search() and
     * handleBack create it, and every mode change disposes it.
     */
    private var subscription: Disposable? = null

    /**
     * The map view of the results, created when the location icon is tapped and kept so later
     * pages and filter changes can be pushed into it.
     */
    private var resultFragment: SearchResultFragment? = null

    /**
     * The query of the last result shown, used by onResume to report a result view instead of a
     * plain screen view.
     */
    private var lastQuery: String? = null


    ////////////////////////////////////////////////////////////////////////////////
    //
    // 액티비티 라이프 사이클
    //
    ////////////////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)

        // The list starts on the history adapter; the mode setter swaps adapters afterwards.
        rcv_search.setupRecyclerView(this, searchHistoryAdapter)
        // This single decoration instance is added to both the search list and the region list.
        val divider = DividerDecoration(ContextCompat.getDrawable(this, R.drawable.divider_search_keyword)!!, 0, 0).apply {
            setVisible(false)
        }
        rcv_search.addItemDecoration(divider)
        searchHistoryAdapter.itemClicks()
            .consume(this) {
                presenter.onHistoryClicked(it)
            }

        searchBrandTaldaNorAdapter.itemClicks()
            .consume(this) {
                // Each brand tap is logged as a click and as a keyword search; the scheme is
                // launched only when one is present, so a brand without a scheme only produces
                // analytics.
                AnalyticsTracker.track(this, AnalyticsEvent.Click.SEARCH_BRAND, label = it.text, desc = it.text, scheme = it.scheme?.rawScheme ?: "", image = it.imageUrl)

                AnalyticsTracker.trackSearch(this, AnalyticsEvent.SearchType.KEYWORD, query = it.text, screen = currentScreen)

                it.scheme?.launch(this)
            }

        searchResultAdapter.resultClicks()
            .consume(this) {
                // The adapter emits a Boolean per click; only true asks the presenter for a
                // distance-sorted reload.
                if (it) {
                    presenter.onDistanceSelected(this)
                }
            }

        sv_search.onCancelClicked
            .consume(this) {
                AnalyticsTracker.track(
                    this,
                    AnalyticsEvent.Click.SEARCH_RESULT_BUTTONS,
                    label = "cancel",
                    desc = getString(R.string.common_cancel_description)
                )
                // Cancel calls handleBack directly and ignores its result, so unlike the back
                // button it never finishes the activity.
                handleBack()
            }

        sv_search.onBackClicked
            .consume(this) {
                onBackPressed()
            }

        sv_search.onTextChanged
            .consume(this) {
                // Empty text shows history; any other text shows suggestions and asks the
                // presenter for new ones, once per change.
                if (it.isEmpty()) {
                    mode = Mode.HISTORY
                } else {
                    mode = Mode.SUGGEST
                    presenter.onQueryChanged(it.toString())
                }
            }

        sv_search.onFocusChanged
            .consume(this) {
                // The pair is (gained focus, current text); losing focus changes nothing, and
                // gaining it picks history or suggestions by the same empty-text rule as typing.
                if (it.first) {
                    if (it.second.isEmpty()) {
                        mode = Mode.HISTORY
                    } else {
                        mode = Mode.SUGGEST
                        presenter.onQueryChanged(it.second.toString())
                    }
                }
            }

        tv_sort_by_distance.onClick {
            AnalyticsTracker.track(
                this,
                AnalyticsEvent.Click.SEARCH_RESULT_BUTTONS,
                label = "distance",
                desc = tv_sort_by_distance.contentDescription.toString()
            )
            // The assignment itself, through the observable above, makes the presenter reload the
            // results.
            curSortOption = SearchSortOptions.DISTANCE
        }

        tv_sort_by_popular.onClick {
            AnalyticsTracker.track(
                this,
                AnalyticsEvent.Click.SEARCH_RESULT_BUTTONS,
                label = "popular",
                desc = tv_sort_by_popular.contentDescription.toString()
            )
            curSortOption = SearchSortOptions.POPULAR
        }

        // These maps only add an analytics event for their source and pass the query through
        // unchanged.
        val suggestClicks = searchSuggestAdapter.clicks()
            .map {
                AnalyticsTracker.trackSearch(this, AnalyticsEvent.SearchType.SUGGEST, query = it, screen = currentScreen)
                it
            }

        val historyClicks = searchHistoryAdapter.clicks()
            .map {
                AnalyticsTracker.trackSearch(this, AnalyticsEvent.SearchType.HISTORY, query = it, screen = currentScreen)
                it
            }

        val searchViewInput = sv_search.onActionSearched
            .map {
                AnalyticsTracker.trackSearch(this, AnalyticsEvent.SearchType.KEYWORD, query = it.toString(), screen = currentScreen)
                it
            }

        val followingRegionClicks = samenameRegionAdapter.clicks()
            .filter {
                // Picks whose first value is true only close the region panel and are dropped by
                // the filter; the rest are logged and their second value becomes the query.
                if (it.first) {
                    cl_samename_regions.setGone()
                }
                !it.first
            }
            .map {
                AnalyticsTracker.trackSearch(this, AnalyticsEvent.SearchType.GUIDE_QUERY, query = it.second, screen = currentScreen)
                it.second
            }

        // All four sources end in search() with POPULAR, so every new query resets the sort to
        // popular, whatever was selected before.
        Observable.merge<CharSequence>(suggestClicks, historyClicks, searchViewInput, followingRegionClicks)
            .consume(this) {
                search(query = it.toString(), sortOptions = SearchSortOptions.POPULAR)
            }

        rcv_samename_regions
            .setupRecyclerView(this, samenameRegionAdapter)
        rcv_samename_regions.addItemDecoration(divider)

        rcv_brand_taldanor
            .addItemDecoration(
                SpaceDecoration(
                    dpToPx(12),
                    horizontal = true,
                    edge = dpToPx(16)
                )
            )

        rcv_brand_taldanor
            .setupRecyclerView(
                this,
                searchBrandTaldaNorAdapter,
                layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false),
                divider = false
            )


        // The presenter is started before the intent is parsed, and parseIntent writes its filters
        // into the presenter's detail filter before the first search is issued.
        presenter.onViewCreated()
        presenter.onStart()

        parseIntent(intent).let { (query, sortOptions) ->
            if (!query.isNullOrEmpty()) {
                search(query!!, sortOptions = sortOptions ?: SearchSortOptions.POPULAR)
            } else {
                mode = Mode.HOME
                presenter.setSortOptions(SearchSortOptions.POPULAR)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only the query is read here; filter and sort extras of a new intent are ignored, and the
        // sort is always POPULAR.
        intent?.let {
            it.getStringExtra("com.kakao.beauty.intent.extra.QUERY")?.let {
                search(it, sortOptions = SearchSortOptions.POPULAR)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            // A result for any of these three request codes, whatever its resultCode, reloads the
            // results sorted by distance.
            34, 35, 36 -> presenter.onDistanceSelected(
                this
            )
        }
    }

    override fun onBackPressed() {
        // Three outcomes: focused search box only clears text, handleBack returning true finishes
        // the activity, and otherwise the screen only steps back one level.
        if (searchFocused) {
            sv_search.clearText()
        } else if (handleBack()) {
            super.onBackPressed()
        }
    }

    /**
     * Returns true only when nothing is left to step back from, that is when the screen is already
     * HOME and no region panel is open. Text is cleared first in every case.
     */
    private fun handleBack(): Boolean {
        sv_search.clearText()
        // optionBar이 보이는 고정 화면에서 back 처리
        if (optionBarVisible && mode != Mode.SHOP_LIST) {
            // The bar is shown only if the adapter still holds results, checked before the mode
            // switch clears them.
            cl_option_bar.setVisible(searchResultAdapter.resultCount() != 0)
            mode = Mode.SHOP_LIST
            // Reassigning the sort reloads the results, and paging is subscribed again.
            curSortOption = curSortOption
            subscription = rcv_search
                .scrollEvents()
                .subscribe {
                    presenter.onScrolledToEnd(this)
                }
            return false
        }

        // An open region list is closed before the results are left, as one separate back step.
        if (cl_samename_regions.isVisible) {
            cl_samename_regions.setVisible(false)
            return false
        }

        if (mode == Mode.HOME) {
            // 첫페이지인 경우
            return true
        } else {
            // 이전페이지로 가는 경우. 태그를 초기화한다. 필터 배지 초기화
            presenter.detailFilter().reset()
            // The badge is recomputed after the reset, so it hides when no filter remains.
            v_filter_badge.setVisible(presenter.detailFilter().hasFilters())
            mode = Mode.HOME
            // Tracked after the switch, so currentScreen already reports the home screen.
            AnalyticsTracker.trackScreen(this, this, currentScreen)
            Analytics.getInstance().track("search.search")
            return false
        }
    }

    override fun onResume() {
        super.onResume()
        com.d.a.a_2.a(this, this)
        // The "search.search" tracking starts only while home and is paired with the untrack call
        // in onPause.
        if (mode == Mode.HOME) {
            Analytics.getInstance().track("search.search")
        }
        // On the result screen with a known query, resume reports a search result with whether the
        // list has items, instead of a plain screen view.
        if (currentScreen == AnalyticsEvent.Screen.SEARCH_RESULT && !lastQuery.isNullOrEmpty()) {
            AnalyticsTracker.trackSearchResult(this, AnalyticsEvent.SearchResultType.SHOP, lastQuery!!, searchResultAdapter.itemCount > 0)
        } else {
            AnalyticsTracker.trackScreen(this, this, currentScreen)
        }
    }

    override fun onPause() {
        super.onPause()
        com.d.a.a_2.a(this)
        if (mode == Mode.HOME) {
            Analytics.getInstance().untrack("search.search")
        }

        AnalyticsTracker.untrackScreen(this, this, currentScreen)
    }

    ////////////////////////////////////////////////////////////////////////////////
    //
    // 기타 내부 로직
    //
    ////////////////////////////////////////////////////////////////////////////////

    private fun parseIntent(intent: Intent): Pair<String?, SearchSortOptions?> {
        // Besides returning the query and sort, this writes the intent's filters into the
        // presenter's detail filter and refreshes the badge from them.
        if (intent.getBooleanExtra("com.kakao.beauty.intent.extra.RESERVE_ON_TODAY", false)) {
            presenter.detailFilter().setReserveOnToday(true)
        }

        intent.getStringArrayListExtra("com.kakao.beauty.intent.extra.SEARCH_TAG_LIST")?.let {
            presenter.detailFilter().searchTags().clear()
            // Intent tags carry only ids, so each tag is created with an empty second value; an
            // existing tag list is replaced, not merged.
            presenter.detailFilter().searchTags().addAll(it.map { ShopSearchTag(it, "") })
        }

        (intent.getSerializableExtra("com.kakao.beauty.intent.extra.EXTRA_MENU_CATEGORY_FOR_PRICE") as? MenuCategory)?.let {
            presenter.detailFilter().setPriceCategory(it)
        }

        // -1 marks a missing price bound, since getIntExtra returns the given default when the key
        // is absent.
        val priceTo = intent.getIntExtra("com.kakao.beauty.intent.extra.PRICE_TO", -1)
        val priceFrom = intent.getIntExtra("com.kakao.beauty.intent.extra.PRICE_FROM", -1)

        // A price filter is set only when both bounds are present. Example: from 10000 and to
        // 30000 gives a PriceItem with both values; only one bound gives no price filter.
        if (priceTo >= 0 && priceFrom >= 0) {
            presenter.detailFilter().setPriceItem(PriceItem("", if (priceFrom >= 0) priceFrom else null, if (priceTo >= 0) priceTo else null))
        }

        v_filter_badge.setVisible(presenter.detailFilter().hasFilters())

        // Returns the query and sort, either of which may be null; onCreate decides between
        // searching and staying home.
        return intent.getStringExtra("com.kakao.beauty.intent.extra.QUERY") to intent.getSerializableExtra("com.kakao.beauty.intent.extra.SORT_OPTIONS") as? SearchSortOptions
    }

    /**
     * Order matters: the query is stored before the sort assignment triggers the presenter reload,
     * and the scroll subscription comes last because the mode change disposes any existing one.
     */
    private fun search(query: String, sortOptions: SearchSortOptions) {
        presenter.detailFilter().setQuery(query)
        this.curSortOption = sortOptions
        sv_search.text = query
        mode = Mode.SHOP_LIST

        subscription = rcv_search
            .scrollEvents()
            .subscribe {
                presenter.onScrolledToEnd(this)
            }
    }

    /**
     * Empties the rows shown in the history list.
     */
    override fun clearHistory() {
        searchHistoryAdapter.clear()
    }

    ////////////////////////////////////////////////////////////////////////////////
    //
    // SearchContract
    //
    ////////////////////////////////////////////////////////////////////////////////

    override fun setupFilterButton(detailFilter: DetailFilter, filterResult: FilterResult) {
        // The stored action is shared by the filter icon and the map fragment's close listener, so
        // both open the same dialog for the same filter.
        filterAction = {
            FilterDialog.show(this, detailFilter, filterResult) {
                // On apply the badge, presenter filter and map fragment are updated before a
                // popularity reload; the logged tags are the filter result's text split at commas.
                v_filter_badge.setVisible(it.hasFilters())
                presenter.setFilterResult(it)
                resultFragment?.reset()
                presenter.onPopularSelected(this)
                val extras = HashMap<String, Any>()
                extras[AnalyticsEvent.Param.SEARCH_FILTER_TAGS.toString()] = it.toString().split(",")
                AnalyticsTracker.track(
                    this,
                    AnalyticsEvent.Click.SEARCH_RESULT_BUTTONS,
                    label = "filter",
                    desc = iv_filter.contentDescription.toString(),
                    extras = extras
                )
            }
        }
        iv_filter.onClick {
            filterAction?.invoke()
        }
    }

    override fun showBanners(searchBanners: SearchBannerResponse) {
        // Both tag rows are rebuilt from scratch on each call, so repeated banner responses do not
        // pile up views.
        fbl_popular_search_region.removeAllViews()
        searchBanners.popularKeywords.forEach {
            fbl_popular_search_region.addView(TagView(this).apply {
                setText(it.text)
                onClick {
                    bannerRegionClick(it)
                }
            })
        }

        searchBrandTaldaNorAdapter.setItems(
            searchBanners.brandKeywords.map {
                BrandHairShopAdapter.BrandItem(imageUrl = it.imageUrl,
                    text = it.text,
                    scheme = it.appLink)
            }
        )

        fbl_popular_hiar_style.removeAllViews()
        searchBanners.popularStyles.forEach {
            fbl_popular_hiar_style.addView(TagView(this).apply {
                setText(it.text)
                onClick {
                    bannerStyleClick(it)
                }
            })
        }
    }

    /**
     * Region banners are logged as a click and a keyword search; style banners below are logged as
     * a click only. Both launch their app link only when one exists.
     */
    private fun bannerRegionClick(item: SearchBannerItem) {

        AnalyticsTracker.track(this, AnalyticsEvent.Click.SEARCH_REGION, label = item.text, desc = item.text, scheme = item.appLink?.rawScheme ?: "")
        AnalyticsTracker.trackSearch(this, AnalyticsEvent.SearchType.KEYWORD, query = item.text, screen = currentScreen)

        item.appLink?.launch(this)
    }

    private fun bannerStyleClick(item: SearchBannerItem) {
        AnalyticsTracker.track(this, AnalyticsEvent.Click.SEARCH_STYLE_TAG, label = item.text, desc = item.text, scheme = item.appLink?.rawScheme ?: "")

        item.appLink?.launch(this)
    }

    override fun showSortOptions(sortOptions: SearchSortOptions) {
        // Exactly one sort label is selected and bold at a time, matching the option the presenter
        // reports.
        when (sortOptions) {
            SearchSortOptions.DISTANCE -> {
                tv_sort_by_distance.isSelected = true
                tv_sort_by_distance.typeface = Typeface.DEFAULT_BOLD

                tv_sort_by_popular.isSelected = false
                tv_sort_by_popular.typeface = Typeface.DEFAULT
            }

            SearchSortOptions.POPULAR -> {
                tv_sort_by_distance.isSelected = false
                tv_sort_by_distance.typeface = Typeface.DEFAULT

                tv_sort_by_popular.isSelected = true
                tv_sort_by_popular.typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    override fun showError(errorType: ErrorType) {
        // The error is shown as a state of the result list, so the whole list is redrawn.
        searchResultAdapter.showError(errorType)
        searchResultAdapter.notifyDataSetChanged()
    }

    override fun showSearchResult(filterResult: FilterResult, shopSearchedList: List<ShopSearched>, isFirstPage: Boolean, currentLocation: LatLng?) {
        // Results that arrive outside SHOP_LIST are dropped, for example a response that lands
        // after the user starts typing again.
        if (mode != Mode.SHOP_LIST) {
            return
        }
        sv_search.clearSearchFocus()
        lastQuery = filterResult.query
        val hasResult = shopSearchedList.isNotEmpty()

        // 검색 결과가 있을 경우에만 저장한다.
        if (hasResult && !filterResult.query.isNullOrEmpty()) {
            presenter.saveQuery(filterResult.query!!)
        }

        searchResultAdapter.setResults(shopSearchedList, isFirstPage)
        cl_option_bar.setVisible(hasResult)

        resultFragment?.let {
            // The map fragment receives the new page only while it is attached.
            if (it.isAdded) {
                it.setItems(shopSearchedList)
                it.refresh()
                it.show()
            }
        }

        // The listener is rebound on every delivery, so the map opens with the latest filter
        // result, location and result count.
        iv_location.onClick {
            AnalyticsTracker.track(
                this,
                AnalyticsEvent.Click.SEARCH_RESULT_BUTTONS,
                label = "map",
                desc = iv_location.contentDescription.toString()
            )
            resultFragment = SearchResultFragment
                .newInstance(
                    this,
                    filterResult.query ?: "",
                    searchResultAdapter.getCount(),
                    filterResult,
                    currentLocation,
                    curSortOption
                )
                .apply {
                    setOnCloseListener {
                        filterAction?.invoke()
                    }
                }
        }

        lastQuery?.let {
            // A search result event is sent for every delivery, with whether that page held any
            // shops.
            AnalyticsTracker.trackSearchResult(this, AnalyticsEvent.SearchResultType.SHOP, it, shopSearchedList.count() > 0)
        }
    }

    override fun showSamenameRegions(selectedRegion: String, candidateRegions: List<String>, query: String) {
        cl_selected_regions.show()
        // Highlights the first case-insensitive match of the query in the region name. Example:
        // region "Main Street", query "main" gives index 0, so characters 0 to 4 are colored.
        val index = selectedRegion.indexOf(query, ignoreCase = true)

        if (index >= 0) {
            val span = SpannableString(selectedRegion).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this@SearchActivity, R.color.purple_1)),
                    index, index + query.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tv_selected_region.text = span
        } else {
            tv_selected_region.text = selectedRegion
        }
        cl_selected_regions.onClick {
            cl_samename_regions.show()
            // The list shows the selected region first, then the candidates, and is opened only
            // when the selected region is tapped.
            samenameRegionAdapter.setItems(query, listOf(selectedRegion) + candidateRegions)
        }
    }

    override fun showShops(shopSearchedList: List<ShopSearched>) {
        // Appends a later page to the current results instead of replacing them.
        searchResultAdapter.addResults(shopSearchedList)
    }

    override fun setSearchFocused(focused: Boolean) {
        this.searchFocused = focused
        // Losing focus also clears the search view's own focus so the two stay in step.
        if (!focused) {
            sv_search.clearSearchFocus()
        }
    }

    override fun isNavigationLocked(): Boolean = false

    /**
     * Refreshes the map fragment if one was created; nothing happens otherwise.
     */
    override fun hideFragment() {
        resultFragment?.refresh()
    }

    override fun showSuggestions(model: List<String>) {
        // Suggestions are paired with the current text of et_search when they are set.
        searchSuggestAdapter.setItems(et_search.text.toString(), model)
    }
}
