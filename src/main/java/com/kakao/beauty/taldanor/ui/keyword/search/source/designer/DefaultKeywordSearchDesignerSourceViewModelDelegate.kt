/*
 * Exposes keyword search results as LiveData. Each search call builds a Pager flow, caches it in
 * the caller's scope, turns it into LiveData and feeds it through one MediatorLiveData as
 * Event-wrapped PagingData. Each call detaches the earlier source first, so only the latest search
 * stays attached. The delegate also passes itself as the paging sources' start-page callback, so
 * loading the start page publishes a first-item-and-count result on a second LiveData.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.source.designer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.kakao.beauty.model.taldanor.SimpleLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import listeners.ItemCountCallback
import app.model2.DesignerSummary.DefaultSummary as DesignerSummary
import resources2.Event
import kakao.model.DataResult
import search.SearchShopsPageAltUseCase
import search.SearchShopsPageUseCase

class DefaultKeywordSearchDesignerSourceViewModelDelegate(
        private val searchKeywordDesignerUseCase: SearchShopsPageUseCase,
        private val searchKeywordManagerUseCase: SearchShopsPageAltUseCase
) : KeywordSearchDesignerSource, ItemCountCallback<DesignerSummary> {
    /**
     * The paging LiveData currently attached to pagingResult, kept so the next search can remove
     * it before adding its replacement.
     */
    private var pagingLiveData: LiveData<PagingData<DesignerSummary>>? = null

    private fun designerPagingFlow(
        startPage: Int,
        pageSize: Int,
        query: String,
        location: SimpleLocation?,
        initialLoadedCallback: ItemCountCallback<DesignerSummary>
    ): Flow<PagingData<DesignerSummary>> = createKeywordSearchDesignerPager(
            searchKeywordDesignerUseCase,
            startPage,
            pageSize,
            query,
            location,
            initialLoadedCallback
    ).flow

    private fun managerPagingFlow(
        startPage: Int,
        pageSize: Int,
        query: String,
        location: SimpleLocation?,
        initialLoadedCallback: ItemCountCallback<DesignerSummary>
    ): Flow<PagingData<DesignerSummary>> = createKeywordSearchManagerPager(
            searchKeywordManagerUseCase,
            startPage,
            pageSize,
            query,
            location,
            initialLoadedCallback
    ).flow

    /**
     * One long-lived output, so observers keep a single LiveData across searches while its sources
     * are swapped underneath.
     */
    private val pagingResult = MediatorLiveData<Event<PagingData<DesignerSummary>>>()
    override fun getDesignerPagingData(): LiveData<Event<PagingData<DesignerSummary>>> = pagingResult
    override suspend fun searchDesigners(
            query: String,
            startPage: Int,
            pageSize: Int,
            location: SimpleLocation?,
            coroutineScope: CoroutineScope
    ) {
        // Detaching first stops the earlier search's pages from still reaching pagingResult after
        // the new search starts.
        pagingLiveData?.let { pagingResult.removeSource(it) }
        pagingLiveData = null
        // cachedIn keeps loaded pages in the given scope, so a new observer reuses them instead of
        // reloading, and they are dropped when that scope is cancelled.
        pagingLiveData = managerPagingFlow(startPage, pageSize, query, location, this).cachedIn(coroutineScope).asLiveData().also {
            // Each PagingData emission is wrapped in a new Event.
            pagingResult.addSource(it) { pagingResult.value = Event(it) }
        }
    }

    override suspend fun searchDesignerCounts(
        query: String,
        startPage: Int,
        pageSize: Int,
        location: SimpleLocation?,
        coroutineScope: CoroutineScope
    ) {
        pagingLiveData?.let { pagingResult.removeSource(it) }
        pagingLiveData = null
        // Same swap as searchDesigners, but built on the SearchShopsPageUseCase pager.
        pagingLiveData = designerPagingFlow(startPage, pageSize, query, location, this).cachedIn(coroutineScope).asLiveData().also {
            pagingResult.addSource(it) { pagingResult.value = Event(it) }
        }
    }

    private val designerResult = MediatorLiveData<Event<DataResult<DesignerSummary>>>()
    override fun getDesignerCountResult(): LiveData<Event<DataResult<DesignerSummary>>> = designerResult

    // Called with the first item and the total count once the start page has loaded.
    override fun accept(item: DesignerSummary?, totalCount: Int) {
        // A positive total with a non-null first item gives DataResult.Failure holding both; a
        // zero count or a missing item gives Empty, so accept(null, 5) emits Empty.
        designerResult.value = Event(
                if (totalCount > 0 && item != null) DataResult.Failure(item, totalCount)
                else DataResult.Empty
        )
    }
}
