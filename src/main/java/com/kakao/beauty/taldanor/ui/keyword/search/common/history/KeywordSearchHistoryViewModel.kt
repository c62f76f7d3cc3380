/*
 * Exposes the recent search terms and the chosen term as LiveData, with each value wrapped in an
 * Event. Loading reads the stored history in the view model scope. Deleting passes the term to the
 * use case, then edits the already published list in place, so loading should run before any
 * deletion.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.common.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.domain.history.search.AddSearchHistory
import com.kakao.beauty.domain.history.search.SearchHistoryReader
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.model.taldanor.History
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import resources2.Event

class KeywordSearchHistoryViewModel(
        private val getRecentSearchTermsUseCase: SearchHistoryReader,
        private val deleteRecentSearchTermUseCase: AddSearchHistory
) : BaseViewModel(), KeywordSearchHistoryActions {
    private val recentSearchTerms = MutableLiveData<Event<List<History.SearchTerm>>>()
    val searchTerms: LiveData<Event<List<History.SearchTerm>>> = recentSearchTerms

    private val searchTermInput = MutableLiveData<Event<String>>()
    val searchTermEvent: LiveData<Event<String>> = searchTermInput

    override fun setSearchTerm(searchTerm: String) {
        searchTermInput.value = Event(searchTerm)
    }

    override fun deleteSearchTerm(history: History.SearchTerm) {
        deleteRecentSearchTerms(history)
    }

    // History
    fun loadRecentSearchTerms(): Job = scope.launch {
        recentSearchTerms.value = Event(getRecentSearchTermsUseCase.read())
    }

    private fun deleteRecentSearchTerms(history: History.SearchTerm): Job = scope.launch {
        deleteRecentSearchTermUseCase.add(history)
        // Removes the first equal term from a copy of the last loaded list without reading storage
        // again; if nothing has been loaded yet, an empty list is published.
        recentSearchTerms.value = Event(recentSearchTerms.value?.content?.toMutableList()?.apply { remove(history) } ?: emptyList())
    }
}
