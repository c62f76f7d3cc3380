/*
 * Declares the keyword shop search contract. Results come out on two LiveData streams of
 * Event-wrapped values: a DataResult and a PagingData. Three suspending calls all take the query,
 * start page, page size, an optional location and a CoroutineScope that the caller supplies.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.source.shop

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.kakao.beauty.model.taldanor.SimpleLocation
import kakao.model.DataResult
import kotlinx.coroutines.CoroutineScope
import app.model2.Around.DefaultAround
import resources2.Event

interface KeywordSearchShopSourceDelegate {
    val searchResults: LiveData<Event<DataResult<DefaultAround>>>
    val pagedResults: LiveData<Event<PagingData<DefaultAround>>>
    /**
     * The scope is a parameter, so the caller decides where any launched work runs.
     */
    suspend fun startKeywordSearch(
        query: String,
        startPage: Int,
        pageSize: Int,
        location: SimpleLocation?,
        coroutineScope: CoroutineScope
    )
    suspend fun restartKeywordSearch(
        query: String,
        startPage: Int,
        pageSize: Int,
        location: SimpleLocation?,
        coroutineScope: CoroutineScope
    )
    suspend fun loadMoreKeywordResults(
        query: String,
        startPage: Int,
        pageSize: Int,
        location: SimpleLocation?,
        coroutineScope: CoroutineScope
    )
}
