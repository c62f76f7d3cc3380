/*
 * Backs the search bar by deriving an empty flag and clear-button visibility from the text in
 * queryInput, and by publishing one-shot events for bar visibility, the displayed search term and
 * each submitted keyword. Submitting a keyword first posts it as the displayed term, then, only
 * when it is not blank, emits the keyword event with its type and saves it to recent search
 * history. postSearchTerm and the queryInput source share the last search term event: the first
 * input matching it hides the clear button and resets the term.
 */
package com.kakao.beauty.hairshop.ui.search.bar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import resources2.Event
import com.kakao.beauty.domain.history.search.SetRecentSearchTermsUseCase
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import com.kakao.beauty.model.taldanor.HairStyleHistory
import com.kakao.beauty.model.taldanor.SearchTermsType
import kotlinx.coroutines.launch

class SearchBarViewModel(
    private val setRecentSearchTermsUseCase: SetRecentSearchTermsUseCase
) : BaseViewModel(),
    SearchBarActions {
    private val _clearButtonVisible = MediatorLiveData<Boolean>()
    val clearButtonVisibleData: LiveData<Boolean> = _clearButtonVisible
    private val _queryEmpty = MediatorLiveData<Boolean>()
    val queryEmptyData: LiveData<Boolean> = _queryEmpty
    private val _visibilityEvent = MediatorLiveData<Event<Boolean>>()
    val visibilityEventData: LiveData<Event<Boolean>> = _visibilityEvent
    private val _searchTermEvent = MediatorLiveData<Event<String?>>()
    val searchTermEventData: LiveData<Event<String?>> = _searchTermEvent
    private val _searchKeywordEvent = MediatorLiveData<Event<Pair<String, SearchTermsType>>>()
    val searchKeywordEventData: LiveData<Event<Pair<String, SearchTermsType>>> = _searchKeywordEvent
    val queryInput = MutableLiveData<String>()

    init {
        _queryEmpty.addSource(queryInput) {
            // Blank text also counts as empty, so "   " gives true just as "" or null does.
            _queryEmpty.value = it.isNullOrBlank()
        }
        // Input equal to the last posted term resets that term and hides the clear button
        _clearButtonVisible.addSource(queryInput) { input ->
            _searchTermEvent.value
                ?.peekContent()
                ?.let { lastQuery ->
                    if (lastQuery == input) {
                        // Resetting to null means only the first matching input hides the button;
                        // a later identical input finds no term and shows it again.
                        _searchTermEvent.value = Event(null)
                        _clearButtonVisible.value = false
                        return@addSource
                    }
                }

            _clearButtonVisible.value = true
        }

        // Set by hand because the mediator gets no value until queryInput first emits.
        _queryEmpty.value = true
    }

    override fun onKeywordSubmitted(searchTerms: String) {
        searchKeyword(searchTerms = searchTerms, searchTermsType = SearchTermsType.Keyword)
    }

    fun clearQuery() {
        // After a term "" was posted, clearing also matches it and keeps the button hidden.
        queryInput.value = ""
    }

    fun searchKeyword(searchTerms: String, searchTermsType: SearchTermsType) {
        // The term is shown even when blank, but a blank term gets no keyword event and no history
        // entry.
        postSearchTerm(searchTerms)

        if (searchTerms.isNotBlank()) {
            _searchKeywordEvent.value = Event(searchTerms to searchTermsType)

            // History is saved with the submit time in epoch milliseconds, after the keyword event
            // is already out.
            uiScope.launch {
                setRecentSearchTermsUseCase(
                    HairStyleHistory.SearchHistoryItem(
                        searchTerms,
                        System.currentTimeMillis()
                    )
                )
            }
        }
    }

    fun postVisibility(visibility: Boolean) {
        _visibilityEvent.value = Event(visibility)
    }

    fun postSearchTerm(text: String) {
        // Hides the button before storing the term, so a next input equal to the term keeps it
        // hidden.
        _clearButtonVisible.value = false
        _searchTermEvent.value = Event(text)
    }

    fun setClearButtonVisible(visibility: Boolean) {
        _clearButtonVisible.value = visibility
    }
}
