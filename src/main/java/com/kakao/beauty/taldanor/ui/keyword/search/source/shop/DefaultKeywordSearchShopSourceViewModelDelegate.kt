/*
 * Runs keyword searches for three shop types and exposes the results as LiveData. Each search
 * method detaches the previous pager's LiveData from the shared paging mediator. It then builds a
 * new pager flow for its own use case, caches it in the caller's scope and adds it as the
 * mediator's only source, so observers of pagedResults see just the latest search. Each pager gets
 * this object as its count callback, and accept posts the first item and total count to
 * searchResults. The three methods differ only in which use case and pager they build.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.source.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.kakao.beauty.model.taldanor.SimpleLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import listeners.ItemCountCallback
import app.model2.Around.DefaultAround
import resources2.Event
import kakao.model.DataResult
import search.SearchDesignerPagesUseCase
import search.SearchDesignersPageAltUseCase
import search.SearchDesignersPageUseCase

/**
 * Serves taldanor, nailshop and esthetic shop searches through one shared paging MediatorLiveData
 * and one count MediatorLiveData. Each shop type has its own use case and pager.
 */
class DefaultKeywordSearchShopSourceViewModelDelegate(
    private val searchKeywordTaldanorUseCase: SearchDesignersPageAltUseCase,
    private val searchKeywordNailshopUseCase: SearchDesignerPagesUseCase,
    private val searchKeywordEstheticshopUseCase: SearchDesignersPageUseCase
) : KeywordSearchShopSourceDelegate, ItemCountCallback<DefaultAround> {
    /**
     * Outlives every search: observers attach once and keep receiving whichever pager is currently
     * added as its source.
     */
    private val _pagingResult = MediatorLiveData<Event<PagingData<DefaultAround>>>()
    private val pagingResult: LiveData<Event<PagingData<DefaultAround>>>
        get() = _pagingResult

    /**
     * Holds the source now attached to _pagingResult so the next search can detach it; null before
     * the first search.
     */
    private var _currentPagingLiveData: LiveData<PagingData<DefaultAround>>? = null

    /**
     * Fed only by accept, never by a source, so it keeps the last count across searches until a
     * new starting page loads.
     */
    private val _countResult = MediatorLiveData<Event<DataResult<DefaultAround>>>()
    private val countResult: LiveData<Event<DataResult<DefaultAround>>>
        get() = _countResult

    override suspend fun restartKeywordSearch(
        query: String,
        startPage: Int,
        pageSize: Int,
        location: SimpleLocation?,
        coroutineScope: CoroutineScope
    ) {
        // Detaching first stops pages from the previous search from being posted after the new
        // search starts.
        _currentPagingLiveData?.let { _pagingResult.removeSource(it) }
        _currentPagingLiveData = null
        // cachedIn keeps loaded pages in coroutineScope, so an observer that subscribes again gets
        // them without a new load. asLiveData turns the flow into a source the mediator can
        // observe.
        _currentPagingLiveData = createTaldanorFlow(startPage, pageSize, query, location, this)
            .cachedIn(coroutineScope)
            .asLiveData()

        // Each PagingData is wrapped in a fresh Event before it reaches observers.
        _currentPagingLiveData?.let { newSource ->
            _pagingResult.addSource(newSource) { pagingData ->
                _pagingResult.value = Event(pagingData)
            }
        }
    }

    override suspend fun loadMoreKeywordResults(
        query: String,
        startPage: Int,
        pageSize: Int,
        location: SimpleLocation?,
        coroutineScope: CoroutineScope
    ) {
        _currentPagingLiveData?.let { _pagingResult.removeSource(it) }
        _currentPagingLiveData = null
        // Same replace-the-source steps as restartKeywordSearch, but using the nailshop use case.
        _currentPagingLiveData = createNailshopFlow(startPage, pageSize, query, location, this)
            .cachedIn(coroutineScope)
            .asLiveData()

        _currentPagingLiveData?.let { newSource ->
            _pagingResult.addSource(newSource) { pagingData ->
                _pagingResult.value = Event(pagingData)
            }
        }
    }

    override suspend fun startKeywordSearch(
        query: String,
        startPage: Int,
        pageSize: Int,
        location: SimpleLocation?,
        coroutineScope: CoroutineScope
    ) {
        _currentPagingLiveData?.let { _pagingResult.removeSource(it) }
        _currentPagingLiveData = null
        // Same steps again, using the esthetic shop use case.
        _currentPagingLiveData = createEstheticshopFlow(startPage, pageSize, query, location, this)
            .cachedIn(coroutineScope)
            .asLiveData()

        _currentPagingLiveData?.let { newSource ->
            _pagingResult.addSource(newSource) { pagingData ->
                _pagingResult.value = Event(pagingData)
            }
        }
    }

    /**
     * The pager builder receives the use case, keys and callback; only its flow is kept.
     */
    private fun createTaldanorFlow(
        startPage: Int,
        pageSize: Int,
        query: String,
        location: SimpleLocation?,
        initialLoadedCallback: ItemCountCallback<DefaultAround>
    ): Flow<PagingData<DefaultAround>> =
        createTaldanorPager(
            searchKeywordTaldanorUseCase,
            startPage,
            pageSize,
            query,
            location,
            initialLoadedCallback
        ).flow

    private fun createNailshopFlow(
        startPage: Int,
        pageSize: Int,
        query: String,
        location: SimpleLocation?,
        initialLoadedCallback: ItemCountCallback<DefaultAround>
    ): Flow<PagingData<DefaultAround>> =
        createNailshopPager(
            searchKeywordNailshopUseCase,
            startPage,
            pageSize,
            query,
            location,
            initialLoadedCallback
        ).flow

    private fun createEstheticshopFlow(
        startPage: Int,
        pageSize: Int,
        query: String,
        location: SimpleLocation?,
        initialLoadedCallback: ItemCountCallback<DefaultAround>
    ): Flow<PagingData<DefaultAround>> =
        createEstheticshopPager(
            searchKeywordEstheticshopUseCase,
            startPage,
            pageSize,
            query,
            location,
            initialLoadedCallback
        ).flow

    override val pagedResults: LiveData<Event<PagingData<DefaultAround>>> get() = pagingResult

    /**
     * Called by a paging source after its starting page loads. It uses setValue, which LiveData
     * only allows on the main thread. A count of 5 with a non-null item posts
     * DataResult.Failure(item, 5); a count of 0 or a null item posts DataResult.Empty.
     */
    override fun accept(item: DefaultAround?, totalCount: Int) {
        _countResult.value =
            Event(if (totalCount > 0 && item != null) DataResult.Failure(item, totalCount) else DataResult.Empty)
    }

    override val searchResults: LiveData<Event<DataResult<DefaultAround>>> get() = countResult
}
