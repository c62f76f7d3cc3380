/*
 * Fetches keyword suggestions for a query and relays the term the user picks.
 * loadSuggestSearchTerms calls the search use case in the view-model scope and posts the outcome
 * to suggestions. onTermSelected posts to selectedTerms. Both values are wrapped in Event so each
 * is handled once.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.common.suggest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import resources2.Event
import search.SearchKeywordUseCase
import result.Result2

class KeywordSearchSuggestViewModel(
    private val getSuggestSearchTermsUseCase: SearchKeywordUseCase
) : BaseViewModel(), KeywordSearchSuggestListener {

    /**
     * Each emission pairs the query with the terms it returned, so an observer can tell which
     * query a list answers.
     */
    private val mutableSuggestions = MutableLiveData<Event<Pair<String, List<String>>>>()
    val suggestions: LiveData<Event<Pair<String, List<String>>>> = mutableSuggestions

    private val mutableSelectedTerms = MutableLiveData<Event<String>>()
    val selectedTerms: LiveData<Event<String>> = mutableSelectedTerms

    /**
     * Runs in the view-model scope and returns the launched Job; several calls can be in flight at
     * once.
     */
    fun loadSuggestSearchTerms(query: String) = scope.launch {
        when (val result = getSuggestSearchTermsUseCase.searchKeywords(query)) {
            is Result2.Success -> {
                mutableSuggestions.value = Event(query to result.value)
            }
            is Result2.Failure -> {
                // A failure posts an empty list for the query so stale suggestions are cleared.
                // Any other Result2 case leaves the value unchanged.
                mutableSuggestions.value = Event(query to emptyList())
            }
            else -> Unit
        }
    }

    /**
     * Wraps the term in an Event so a rotation or re-subscription does not replay the selection.
     */
    override fun onTermSelected(terms: String) {
        mutableSelectedTerms.value = Event(terms)
    }
}
