/*
 * Backs a keyword search result list of shops and designers by forwarding searches to the injected
 * shop, designer and location delegates, whose members it also exposes through Kotlin delegation.
 * Two mediator flags derive the loading and empty-result state from the shop search results and
 * the designer count result. Callers pass typed text to updateCurrentQuery, then call
 * searchKeywordShopIfQueryChanged, which cancels any running search job and launches a new one in
 * scope. Shop and designer clicks are logged to analytics and published as Event-wrapped selection
 * states.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toShopLogEvent
import com.kakao.beauty.taldanor.analytics.toStylerEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.KeywordSearchResultState
import com.kakao.beauty.taldanor.ui.keyword.search.source.designer.KeywordSearchDesignerSource
import com.kakao.beauty.taldanor.ui.keyword.search.source.shop.KeywordSearchShopSourceDelegate
import com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegate
import com.kakao.beauty.model.taldanor.SearchType
import app.analytics2.KeywordDetailShopEvents
import app.analytics2.KeywordSearchEvents
import app.benefit.DesignerEventListener
import app.shop.list.ShopEventListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import resources2.Event
import kakao.model.DataResult
import app.model2.Around
import app.model2.DesignerSummary

class KeywordSearchShopListViewModel(
    private val keywordSearchShopSourceViewModelDelegate: KeywordSearchShopSourceDelegate,
    private val keywordSearchDesignerSourceViewModelDelegate: KeywordSearchDesignerSource,
    private val locationViewModelDelegate: LocationViewModelDelegate
) : BaseViewModel(),
    ShopEventListener,
    DesignerEventListener,
    KeywordSearchShopSourceDelegate by keywordSearchShopSourceViewModelDelegate,
    KeywordSearchDesignerSource by keywordSearchDesignerSourceViewModelDelegate,
    LocationViewModelDelegate by locationViewModelDelegate {

    /**
     * Starts true in init and turns false on the first emission of either source, so whichever of
     * the two searches answers first ends the loading state.
     */
    private val loadingFlag = MediatorLiveData<Boolean>()
    val loadingStatus = loadingFlag as LiveData<Boolean>

    /**
     * Reflects only the latest emission from either source, true when that result is
     * DataResult.Empty, so a shop answer can overwrite a designer answer and the other way round.
     */
    private val resultFlag = MediatorLiveData<Boolean>()
    val resultStatus = resultFlag as LiveData<Boolean>

    init {
        loadingFlag.value = true
        loadingFlag.addSource(keywordSearchShopSourceViewModelDelegate.searchResults) {
            loadingFlag.value = false
        }
        loadingFlag.addSource(keywordSearchDesignerSourceViewModelDelegate.getDesignerCountResult()) {
            loadingFlag.value = false
        }
        resultFlag.addSource(keywordSearchShopSourceViewModelDelegate.searchResults) {
            resultFlag.value = it.content is DataResult.Empty
        }
        resultFlag.addSource(keywordSearchDesignerSourceViewModelDelegate.getDesignerCountResult()) {
            resultFlag.value = it.content is DataResult.Empty
        }
    }

    /**
     * Carries the id of the shop or designer chosen in the click handlers below.
     */
    private val mutableResults = MutableLiveData<Event<KeywordSearchResultState>>()
    val results: LiveData<Event<KeywordSearchResultState>> = mutableResults

    override fun onShopClick(shop: Around) {
        TaldanorAnalytics.logClick(
            KeywordDetailShopEvents.detailShopSelect,
            shop.toShopLogEvent()
        )

        mutableResults.value =
            Event(KeywordSearchResultState.ShopSelected(shop.id))
    }

    override fun onDesignerSelected(designer: DesignerSummary) {
        TaldanorAnalytics.logClick(
            KeywordSearchEvents.keywordSearchResultStylerPick,
            designer.toStylerEvent()
        )

        mutableResults.value =
            Event(KeywordSearchResultState.DesignerSelected(designer.id))
    }

    /**
     * Only ever assigned in this class and never cleared, so once the first search launches,
     * isSearchActive stays true.
     */
    private var searchJob: Job? = null

    private fun isSearchActive(): Boolean {
        return searchJob != null
    }

    private var previousQuery: String = ""
    private var currentQuery: String = ""
    private var searchType: SearchType = SearchType.UNKNOWN
    private var queryChanged: Boolean = false

    /**
     * True when the query differs from the last searched query or the current typed query, when
     * updateCurrentQuery saw a change, or when the type differs; for example, after searching perm
     * as HAIR, calling with perm and NAIL still returns true.
     */
    private fun isSearchNeeded(query: String, searchType: SearchType): Boolean {
        return query != previousQuery || query != currentQuery || queryChanged || this.searchType != searchType
    }

    // 검색어나 검색 타입이 바뀌었을 때 이전 검색을 취소하고 새로 검색하는 함수
    fun searchKeywordShopIfQueryChanged(
        query: String = currentQuery,
        searchType: SearchType,
        pageSize: Int
    ) {
        // Blank queries never launch a search and leave both flags untouched.
        if (query.isBlank()) {
            return
        }
        // Skips only when nothing changed and a job already exists, so before the first launch a
        // repeated call still searches.
        if (!isSearchNeeded(query, searchType) && isSearchActive()) {
            return
        }

        // Resetting both flags before launching shows loading and hides the empty state until a
        // source emits again.
        loadingFlag.value = true
        resultFlag.value = false
        // Cancelling the earlier job first keeps two searches from running at once in this view
        // model.
        searchJob?.cancel()
        searchJob = scope.launch {
            searchKeywordShopIfQueryChangedInternal(query, searchType, pageSize)
        }
    }

    // 검색로직 수행 함수
    private suspend fun searchKeywordShopIfQueryChangedInternal(
        query: String,
        searchType: SearchType,
        pageSize: Int
    ) {
        // State is recorded before the delegate call, so a repeated call with the same query and
        // type while this search runs is skipped by the guard above.
        currentQuery = query
        queryChanged = false
        previousQuery = query
        this.searchType = searchType
        // Falls back to the default location when no current location is known.
        val currentLocation = getCurrentLocation() ?: getDefaultLocation()

        // Each type goes to its own delegate call, always starting from page 1 and using the view
        // model scope, while any other type, such as UNKNOWN, does nothing.
        when (searchType) {
            SearchType.HAIR -> restartKeywordSearch(
                query,
                1,
                pageSize,
                currentLocation,
                scope
            )
            SearchType.NAIL -> loadMoreKeywordResults(
                query,
                1,
                pageSize,
                currentLocation,
                scope
            )
            SearchType.ESTHETIC -> startKeywordSearch(
                query,
                1,
                pageSize,
                currentLocation,
                scope
            )
            SearchType.DESIGNER -> searchDesignerCounts(
                query,
                1,
                pageSize,
                currentLocation,
                scope
            )

            SearchType.MANAGER -> searchDesigners(
                query,
                1,
                pageSize,
                currentLocation,
                scope
            )
            else -> Unit
        }
    }

    // 검색어 바뀔 때마다 현재 검색어 업데이트 하는 역할
    fun updateCurrentQuery(query: String) {
        // Computed before currentQuery is overwritten, so typing cut after perm sets it to true,
        // and calling again with cut sets it back to false.
        queryChanged = query != currentQuery
        currentQuery = query
    }
}
