/*
 * Backs a search-terms screen by turning a typed query into either the stored recent-search
 * history or suggestions from a use case, published as Event-wrapped LiveData for the UI to
 * observe. loadSearchTerms is the entry point: it publishes the query first, then branches on
 * whether the query is blank. Clicks on history or suggestion rows arrive through the listener
 * interfaces and are republished as one selection stream tagged with their source. Deleting one or
 * all history entries reloads the history afterwards, so observers receive the updated list.
 */
package com.kakao.beauty.hairshop.ui.search.terms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import resources2.Event
import com.kakao.beauty.domain.taldanor.search.SuggestSearchTermsUseCase
import com.kakao.beauty.domain.history.search.DeleteAllRecentSearchTermsUseCase
import com.kakao.beauty.domain.history.search.DeleteRecentSearchTermUseCase
import com.kakao.beauty.domain.history.search.RecentSearchTermsUseCase
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import com.kakao.beauty.hairshop.ui.search.history.RecentSearchTermsActions
import com.kakao.beauty.hairshop.ui.search.suggest.SearchTermsListener
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.TaldanorItem.SearchHistoryItem
import com.kakao.beauty.model.taldanor.SearchTermsType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class SearchTermsViewModel @Inject constructor(
    private val getSuggestSearchTermsUseCase: SuggestSearchTermsUseCase,
    private val getRecentSearchTermsUseCase: RecentSearchTermsUseCase,
    private val deleteAllRecentSearchTermsUseCase: DeleteAllRecentSearchTermsUseCase,
    private val deleteRecentSearchTermUseCase: DeleteRecentSearchTermUseCase
) : BaseViewModel(), SearchTermsListener, RecentSearchTermsActions {

    private val mutableSuggestSearchTerms = MutableLiveData<Event<List<String>>>()
    val suggestSearchTermsData: LiveData<Event<List<String>>> = mutableSuggestSearchTerms

    private val mutableRecentSearchTerms =
        MutableLiveData<Event<List<SearchHistoryItem>>>()
    val recentSearchTermsData: LiveData<Event<List<SearchHistoryItem>>> = mutableRecentSearchTerms

    /**
     * Carries the clicked term together with the list it came from, so a single observer can
     * handle both history and suggestion selections.
     */
    private val mutableSearchTermSelection = MutableLiveData<Event<Pair<String, SearchTermsType>>>()
    val searchTermSelectionData: LiveData<Event<Pair<String, SearchTermsType>>> =
        mutableSearchTermSelection

    private val mutableSuggestSearchStarted = MutableLiveData<Event<Unit>>()
    val suggestSearchStarted: LiveData<Event<Unit>> = mutableSuggestSearchStarted

    private val mutableClearEvent = MutableLiveData<Event<Unit>>()
    val clearEvent: LiveData<Event<Unit>> = mutableClearEvent

    private val mutableSearchQuery = MutableLiveData<Event<String>>()
    val searchQuery: LiveData<Event<String>> = mutableSearchQuery

    override fun onRecentSearchTermDeleteButtonClicked(history: SearchHistoryItem) {
        scope.launch {
            deleteRecentSearchTermUseCase(history)
            // Runs only after the delete call returns within the same coroutine, so the reloaded
            // list already lacks the removed entry.
            loadRecentSearchTerms()
        }
    }

    override fun onSearchTermHistoryClicked(searchTerms: String) {
        // Tagged History here and Suggest below; only the type differs between the two click
        // paths.
        mutableSearchTermSelection.value = Event(Pair(searchTerms, SearchTermsType.History))
    }

    override fun onSuggestSearchTermClicked(searchTerms: String) {
        mutableSearchTermSelection.value = Event(Pair(searchTerms, SearchTermsType.Suggest))
    }

    fun deleteAllRecentSearchTerms(): Job =
        scope.launch {
            deleteAllRecentSearchTermsUseCase()
            loadRecentSearchTerms()
        }

    private suspend fun loadRecentSearchTerms() {
        mutableRecentSearchTerms.value = Event(getRecentSearchTermsUseCase())
    }

    fun loadSearchTerms(query: String?): Job =
        scope.launch {
            // A null query is published as an empty string, so observers of searchQuery never
            // receive null.
            mutableSearchQuery.value = Event(query ?: "")
            // Whitespace-only input such as "  " counts as blank and shows the history rather than
            // requesting suggestions.
            if (query.isNullOrBlank()) {
                loadRecentSearchTerms()
            } else {
                loadSuggestSearchTerms(query)
            }
        }

    private suspend fun loadSuggestSearchTerms(query: String) {
        // Emitted before the suggestion call, so the UI is notified the search began before any
        // result arrives.
        mutableSuggestSearchStarted.value = Event(Unit)

        // Any non-Success result becomes an empty list, so observers get the same value for a
        // failure as for a query with no matches.
        mutableSuggestSearchTerms.value = Event(
            (
                getSuggestSearchTermsUseCase(query).takeIf { it is Result.Success }
                    ?.let { (it as Result.Success<List<String>>).data }
                    ?: emptyList()
                )
        )
    }

    /**
     * Only emits a signal; neither stored list is changed here.
     */
    fun clearSearchTerms() {
        mutableClearEvent.value = Event(Unit)
    }
}
