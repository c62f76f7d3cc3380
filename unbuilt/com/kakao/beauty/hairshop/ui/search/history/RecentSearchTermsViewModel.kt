/*
 * Holds the state behind the recent search term list: lists come in from outside through
 * postHistoryList, and an empty flag follows each one. Deleting all takes two steps:
 * requestDeleteAll tracks the click and emits an event for the UI to confirm, then
 * deleteAllRecentSearchTerms runs the use case. Both delete paths emit a completion event after
 * the use case returns but never reload the list; a new list arrives only through postHistoryList.
 * Selected terms are forwarded as one-shot events.
 */
package com.kakao.beauty.hairshop.ui.search.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import resources2.Event
import com.kakao.beauty.domain.history.search.DeleteAllRecentSearchTermsUseCase
import com.kakao.beauty.domain.history.search.DeleteRecentSearchTermUseCase
import com.kakao.beauty.hairshop.analytics.AnalyticsEvents
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import com.kakao.beauty.model.taldanor.HairStyleHistory
import kotlinx.coroutines.launch

class RecentSearchTermsViewModel(
    private val deleteAllRecentSearchTermsUseCase: DeleteAllRecentSearchTermsUseCase,
    private val deleteRecentSearchTermUseCase: DeleteRecentSearchTermUseCase
) : BaseViewModel(),
    RecentSearchTermsActions {
    private val _deleteAllEvent = MutableLiveData<Event<Unit>>()
    val deleteAllEventData: LiveData<Event<Unit>> = _deleteAllEvent
    private val _deleteCompletedEvent = MutableLiveData<Event<Unit>>()
    val deleteCompletedEventData: LiveData<Event<Unit>> = _deleteCompletedEvent
    private val _historyListEvent = MutableLiveData<Event<List<HairStyleHistory.SearchHistoryItem>>>()
    val historyListEventData: LiveData<Event<List<HairStyleHistory.SearchHistoryItem>>> =
        _historyListEvent
    private val _hasHistoryEmpty = MediatorLiveData<Boolean>()
    val hasHistoryEmptyData: LiveData<Boolean> = _hasHistoryEmpty
    private val _searchTermEvent = MutableLiveData<Event<String>>()
    val searchTermEventData: LiveData<Event<String>> = _searchTermEvent

    init {
        // True before any list is posted, so the empty state shows from the start.
        _hasHistoryEmpty.value = true
        // A null or empty list gives true; each posted list updates the flag.
        _hasHistoryEmpty.addSource(_historyListEvent) { historyListEvent ->
            _hasHistoryEmpty.value = historyListEvent.peekContent().isNullOrEmpty()
        }
    }

    /**
     * The click is tracked before the delete starts; if the use case throws, no completion event
     * is sent.
     */
    override fun onRecentSearchTermDeleteButtonClicked(history: HairStyleHistory.SearchHistoryItem) {
        AnalyticsTracker.track(AnalyticsEvents.SearchHistory.deleteTermClicked())

        uiScope.launch {
            deleteRecentSearchTermUseCase(history)
            _deleteCompletedEvent.value = Event(Unit)
        }
    }

    override fun onSearchTermSelected(searchTerm: String) {
        _searchTermEvent.value = Event(searchTerm)
    }

    /**
     * Returns the launched Job; called only after the user confirms.
     */
    fun deleteAllRecentSearchTerms() = uiScope.launch {
        deleteAllRecentSearchTermsUseCase()
        _deleteCompletedEvent.value = Event(Unit)
    }

    fun requestDeleteAll() {
        AnalyticsTracker.track(AnalyticsEvents.SearchHistory.deleteAllClicked())

        _deleteAllEvent.value = Event(Unit)
    }

    /**
     * Each call wraps the list in a new event even if it is unchanged, so observers get it again.
     */
    fun postHistoryList(terms: List<HairStyleHistory.SearchHistoryItem>) {
        _historyListEvent.value = Event(terms)
    }
}
