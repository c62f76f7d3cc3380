/*
 * Holds the state of the search home screen: the recent search terms, whether that list is empty,
 * term selections and one-shot home events. Loading, per-item delete and delete-all each run a use
 * case in the view-model scope and then reload the list, which refreshes recentEmpty through the
 * mediator. Clicks log an analytics event before posting. Brand-shop behaviour comes from the
 * delegate; loadBrandShops refreshes it.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics2.RecentKeywordEvents
import com.kakao.beauty.domain.history.search.AddSearchHistory
import com.kakao.beauty.domain.history.search.DeduplicateSearchHistories
import com.kakao.beauty.domain.history.search.SearchHistoryReader
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopViewModelDelegate
import com.kakao.beauty.model.taldanor.History
import kotlinx.coroutines.launch
import resources2.Event

class KeywordSearchHomeViewModel(
    private val getRecentSearchTermsUseCase: SearchHistoryReader,
    private val deleteAllRecentSearchTermsUseCase: DeduplicateSearchHistories,
    private val deleteRecentSearchTermUseCase: AddSearchHistory,
    brandShopViewModelDelegate: BrandShopViewModelDelegate
) : BaseViewModel(),
    KeywordSearchHomeListener,
        BrandShopViewModelDelegate by brandShopViewModelDelegate {

    /**
     * Wrapped in Event so the list observer consumes each load once, while the recentEmpty
     * mediator only peeks.
     */
    private val mutableRecentSearchTerms = MutableLiveData<Event<List<History.SearchTerm>>>()
    val recentSearchTerms: LiveData<Event<List<History.SearchTerm>>> = mutableRecentSearchTerms

    private val mutableSearchTermSelection = MediatorLiveData<Event<String>>()
    val searchTermSelections: LiveData<Event<String>> = mutableSearchTermSelection

    private val mutableHomeEvents = MediatorLiveData<Event<HomeEvent>>()
    val homeEvents: LiveData<Event<HomeEvent>> = mutableHomeEvents

    /**
     * Holds true before the first load. It follows recentSearchTerms only while it has an active
     * observer, because MediatorLiveData observes its sources only when active.
     */
    private val mutableRecentEmpty = MediatorLiveData<Boolean>()
    val recentEmpty: LiveData<Boolean> = mutableRecentEmpty

    init {
        // Starts true so the empty state shows until the first load posts terms. The init block
        // runs after the properties above, so recentSearchTerms already exists when it is added as
        // a source.
        mutableRecentEmpty.value = true
        // Reads the terms without handling the event, which the fragment's list observer handles.
        mutableRecentEmpty.addSource(recentSearchTerms) {
            // True while there are no recent search terms
            mutableRecentEmpty.value = it.peekContent().isEmpty()
        }
    }

    override fun onSearchTermClicked(searchTerm: String) {
        TaldanorAnalytics.logClickWithKindAndFlag(RecentKeywordEvents.itemSelect)
        mutableSearchTermSelection.value = Event(searchTerm)
    }

    override fun onRecentSearchTermDeleteButtonClicked(history: History.SearchTerm) {
        TaldanorAnalytics.logClickWithKindAndFlag(RecentKeywordEvents.deleteSelect)
        // loadRecentSearchTerms starts its own coroutine, so the reload begins after the use case
        // returns but is not awaited here.
        scope.launch {
            deleteRecentSearchTermUseCase.add(history)
            loadRecentSearchTerms()
        }
    }

    /**
     * Runs the use case, then reloads the list so the list and recentEmpty reflect the result.
     */
    fun deleteAllRecentSearchTerms() = scope.launch {
        deleteAllRecentSearchTermsUseCase.deduplicate()
        loadRecentSearchTerms()
    }

    fun loadBrandShops() = scope.launch {
        refreshBrandShops()
    }

    /**
     * Reads the stored terms and posts them as a new Event, even when the list is unchanged.
     */
    fun loadRecentSearchTerms() = scope.launch {
        val terms = getRecentSearchTermsUseCase.read()
        mutableRecentSearchTerms.value = Event(terms)
    }

    /**
     * Logs the delete-all analytics event and posts HomeEvent.Empty for the screen to react to. It
     * does not clear anything itself.
     */
    fun onMoreClicked() {
        TaldanorAnalytics.logClickWithKindAndFlag(RecentKeywordEvents.deleteAllSelect)
        mutableHomeEvents.value = Event(HomeEvent.Empty)
    }
}
