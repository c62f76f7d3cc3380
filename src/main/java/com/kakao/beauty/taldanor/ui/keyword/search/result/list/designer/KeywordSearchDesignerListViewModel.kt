/*
 * Runs keyword searches for designers and exposes loading, empty and selection state as LiveData,
 * passing designer fetching and location lookup to the constructor delegates. Callers record the
 * newest query with updateLastQuery, then call searchKeywordDesignerIfQueryChanged, which cancels
 * any running search and launches a new one in scope.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list.designer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics2.KeywordSearchEvents
import app.benefit.DesignerEventListener
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toStylerEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.KeywordSearchResultState
import com.kakao.beauty.taldanor.ui.keyword.search.source.designer.KeywordSearchDesignerSource
import com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegate
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import resources2.Event
import kakao.model.DataResult
import app.model2.DesignerSummary

class KeywordSearchDesignerListViewModel(
    private val keywordSearchDesignerSourceViewModelDelegate: KeywordSearchDesignerSource,
    private val locationViewModelDelegate: LocationViewModelDelegate
) : BaseViewModel(),
    DesignerEventListener,
    KeywordSearchDesignerSource by keywordSearchDesignerSourceViewModelDelegate,
    LocationViewModelDelegate by locationViewModelDelegate {
    /**
     * Set by updateLastQuery when the query differs from the previous one, and cleared when a
     * search starts.
     */
    private var queryChanged = false
    private var searchJob: Job? = null
    private var lastQuery: String = ""
    private var searchQuery: String = ""
    /**
     * Starts true, so the view reports loading until the first count result arrives.
     */
    private val _loading = MediatorLiveData<Boolean>().apply { value = true }
    val loading: LiveData<Boolean> = _loading
    private val _empty = MediatorLiveData<Boolean>()
    val empty: LiveData<Boolean> = _empty
    private val _designerSelected = MutableLiveData<Event<KeywordSearchResultState>>()
    val designerSelected: LiveData<Event<KeywordSearchResultState>> = _designerSelected

    init {
        // Any emission of the count result ends loading, whatever its content.
        _loading.addSource(getDesignerCountResult()) { _loading.value = false }
        _empty.addSource(getDesignerCountResult()) { _empty.value = it.content is DataResult.Empty }
    }

    /**
     * The default is read at call time, so passing only pageSize after updateLastQuery("a")
     * searches "a".
     */
    fun searchKeywordDesignerIfQueryChanged(query: String = lastQuery, pageSize: Int) {
        // 검색 쿼리가 비어있거나, 쿼리가 변경되지 않은 상태에서 이미 검색 중이면 검색을 막음
        if (query.isBlank() || (!hasQueryChanged(query) && isSearching())) return
        _loading.value = true
        _empty.value = false

        searchJob?.cancel()
        searchJob = scope.launch {
            searchKeywordDesignerIfQueryChangedInternal(query, pageSize)
        }
    }

    fun updateLastQuery(query: String) {
        // Example: lastQuery "a" and query "b" set the flag, while repeating "a" clears it.
        queryChanged = query != lastQuery
        lastQuery = query
    }

    override fun onDesignerSelected(designer: DesignerSummary) {
        TaldanorAnalytics.logClick(
            KeywordSearchEvents.keywordSearchResultStylerPick,
            designer.toStylerEvent()
        )

        _designerSelected.value = Event(KeywordSearchResultState.DesignerSelected(designer.id))
    }

    private suspend fun searchKeywordDesignerIfQueryChangedInternal(query: String, pageSize: Int) {
        lastQuery = query
        queryChanged = false
        searchQuery = query
        // Falls back to the default location when getLastUsedLocation returns null, and results
        // always start at page 1.
        val location = getLastUsedLocation() ?: getDefaultLocation()
        searchDesignerCounts(query, 1, pageSize, location, scope)
    }

    /**
     * True once any search has been launched, because searchJob is never set back to null.
     */
    private fun isSearching(): Boolean = searchJob != null

    /**
     * Example: with searchQuery "a", lastQuery "a" and the flag false, the result is false; after
     * updateLastQuery("b"), the first and third checks are true.
     */
    private fun hasQueryChanged(query: String): Boolean = query != searchQuery || query != lastQuery || queryChanged
}
