/*
 * Runs a keyword search scoped to the current location and exposes the result list, a loading
 * flag, a no-result flag and one-shot selection events to the screen. Callers store a query with
 * setQuery, then call searchKeywordAllIfQueryChanged, which may skip, cancels any earlier job and
 * launches a new search in scope. The search records the query, fetches the location, calls the
 * use case and publishes the contents. Shop and designer clicks log an analytics event and then
 * emit a selection event for the screen to act on.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list.all

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toShopLogEvent
import com.kakao.beauty.taldanor.analytics.toStylerEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.KeywordSearchResultState
import com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegate
import com.kakao.beauty.model.taldanor.ServiceType
import app.benefit.DesignerEventListener
import app.model2.Around
import app.model2.DesignerSummary
import app.model2.KeywordSearchContents
import resources2.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import result.Result2
import search.SearchByLocationUseCase
import app.shop.list.ShopEventListener
import app.analytics2.KeywordResultEvents

class KeywordSearchAllListViewModel(
  private val searchKeywordAllUseCase: SearchByLocationUseCase,
  private val locationViewModelDelegate: LocationViewModelDelegate
) : BaseViewModel(), ShopEventListener, DesignerEventListener, LocationViewModelDelegate by locationViewModelDelegate {

  /**
   * Set by setQuery or a failed search to force the next search call through even if the query
   * text matches.
   */
  private var queryChanged = false
  private var query = ""
  /**
   * The query the last launched search used; compared against new queries to decide whether to
   * search again.
   */
  private var lastQuery = ""
  /**
   * Not cleared when a search finishes, so after the first launch the skip check depends only on
   * whether the query changed.
   */
  private var searchJob: Job? = null

  private val loadingMediator = MediatorLiveData<Boolean>()
  val loading: LiveData<Boolean> = loadingMediator

  private val noResultMediator = MediatorLiveData<Boolean>()
  val noResult: LiveData<Boolean> = noResultMediator

  private val allListState = MutableLiveData<Event<KeywordSearchContents>>()
  val allList: LiveData<Event<KeywordSearchContents>> = allListState

  private val eventState = MutableLiveData<Event<KeywordSearchResultState>>()
  val events: LiveData<Event<KeywordSearchResultState>> = eventState

  init {
    // Loading starts true, so the screen shows progress before the first search is launched.
    loadingMediator.value = true
    // Loading ends as soon as a result list arrives
    loadingMediator.addSource(allList) { loadingMediator.value = false }
  }

  private fun hasActiveSearchJob() = searchJob != null

  /**
   * A search runs if any of three differences holds; for example, with lastQuery "a", calling with
   * "b" runs a search even when queryChanged is false.
   */
  private fun isQueryChanged(query: String) = query != lastQuery || query != this.query || queryChanged

  fun searchKeywordAllIfQueryChanged(query: String = this.query) {
    if (query.isBlank()) return

    // Skips a repeat call for the same query once a job exists, so a screen resume does not search
    // again.
    if (!isQueryChanged(query) && hasActiveSearchJob()) return

    loadingMediator.value = true
    noResultMediator.value = false

    // Cancelling the previous job keeps an older, slower search from publishing its results over a
    // newer query.
    searchJob?.cancel()
    searchJob = scope.launch {
      searchKeywordAllIfQueryChangedInternal(query)
    }
  }

  private suspend fun searchKeywordAllIfQueryChangedInternal(query: String) {
    // The query state is updated before the suspending calls, so a repeat call for the same query
    // made while this search runs is skipped.
    this.query = query
    queryChanged = false
    lastQuery = query

    val currentLocation = getCurrentLocation()
    val results = searchKeywordAllUseCase.searchByLocation(query, currentLocation)
    if (results is Result2.Success) {
      // noResult is set before the list is emitted, so observers of both see a matching empty
      // state.
      noResultMediator.value = results.value.isEmpty
      // Emitting the list also clears loading through the mediator source added in init.
      allListState.value = Event(results.value)
    }
    // No list is emitted on failure, so loading is cleared here and the query is flagged so a
    // repeat call searches again; the exception goes to the scope's handler as an error event.
    if (results is Result2.Failure) {
      loadingMediator.value = false
      queryChanged = true
      throw results.exception
    }
  }

  fun setQuery(query: String) {
    // Only the latest call counts: setQuery("a") twice sets the flag false the second time, but a
    // search still runs because lastQuery differs from "a".
    queryChanged = query != this.query
    this.query = query
  }

  override fun onShopClick(shop: Around) {
    val serviceType = shop.serviceType
    // Hair, nail and esthetic shops each log their own select event; any other service type logs
    // an empty name and list.
    val keywordResultEvent = when (serviceType) {
      ServiceType.HAIR -> KeywordResultEvents.taldaNorSelect
      ServiceType.NAIL -> KeywordResultEvents.nailShopSelect
      ServiceType.ESTHETIC -> KeywordResultEvents.estheticShopSelect
      else -> Pair("", emptyList())
    }

    TaldanorAnalytics.logClickWithKindAndFlag(keywordResultEvent, shop.toShopLogEvent())
    eventState.value = Event(KeywordSearchResultState.ShopSelected(shop.id))
  }

  override fun onDesignerSelected(designer: DesignerSummary) {
    TaldanorAnalytics.logClickWithKindAndFlag(KeywordResultEvents.stylerSelect, designer.toStylerEvent())
    eventState.value = Event(KeywordSearchResultState.DesignerSelected(designer.id))
  }
}
