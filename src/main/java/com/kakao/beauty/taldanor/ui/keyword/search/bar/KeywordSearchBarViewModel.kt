/*
 * Holds the search bar's text and turns it into searches. Each term the collector sees, including
 * the initial empty one, emits a loading true. requestSearch saves the term to recent history,
 * logs an analytics event, publishes a one-shot result and then emits a loading false. The
 * nickname is loaded once at init for the analytics payload.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.bar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.domain.history.search.SetRecentSearchTermsUseCase
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.model.taldanor.History
import resources2.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import account.usecase.AccountInfoUseCase

class KeywordSearchBarViewModel(
    private val setRecentSearchTermsUseCase: SetRecentSearchTermsUseCase,
    private val getKakaoProfileUseCase: AccountInfoUseCase
) : BaseViewModel(), SearchBarActions {

    override val searchTermState: MutableStateFlow<String> = MutableStateFlow("")
    private val mutableSearchResult = MutableLiveData<Event<String>>()
    private val loadingEvents = MutableSharedFlow<Boolean>()

    val searchResult: LiveData<Event<String>> = mutableSearchResult
    val loadingFlow: SharedFlow<Boolean> = loadingEvents

    private var nickname: String = ""

    init {
        scope.launch {
            searchTermState.collect {
                loadingEvents.emit(true)
            }
        }
        scope.launch {
            // Falls back to an empty nickname when the profile or its nickname is null; searches
            // that run before this finishes log the empty value.
            nickname = getKakaoProfileUseCase()?.nickName?.toString() ?: ""
        }
    }

    /**
     * A new flow is built on each access. It waits for 350 ms of quiet, drops blank terms and
     * drops repeats, so typing "a" then "ab" quickly yields only "ab", and clearing to "" yields
     * nothing.
     */
    val debouncedSearchTerms: Flow<String>
        get() = searchTermState
            .debounce(350L)
            .filter { it.isNotBlank() }
            .distinctUntilChanged()

    override fun clearSearchTerm() {
        searchTermState.value = ""
    }

    fun requestSearch(query: String) = scope.launch {
        setRecentSearchTermsUseCase(History.SearchTerm(query, System.currentTimeMillis()))
        // Aligns the bar's state with a query submitted from somewhere other than the current
        // text.
        if (searchTermState.value != query) {
            searchTermState.value = query
        }

        TaldanorAnalytics.logCustomEvent(
            eventType = "키워드_검색",
            customProperties = mapOf(
                "user_nickname" to nickname, "search_keyword" to query
            )
        )

        mutableSearchResult.value = Event(query)
        // Loading ends only after the result event is posted.
        loadingEvents.emit(false)
    }

    fun updateSearchTerm(text: String) = scope.launch {
        searchTermState.value = text
        loadingEvents.emit(false)
    }

    /**
     * Delegates to requestSearch and discards the returned Job.
     */
    override fun submitSearch(searchTerm: String) {
        requestSearch(searchTerm)
    }
}
