/*
 * Declares a designer search source whose two suspend calls start a paged search and a count
 * search. Results come back not as return values but through the two LiveData getters, each value
 * wrapped in an Event.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.source.designer

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.kakao.beauty.model.taldanor.SimpleLocation
import kotlinx.coroutines.CoroutineScope
import app.model2.DesignerSummary.DefaultSummary
import resources2.Event
import kakao.model.DataResult

interface KeywordSearchDesignerSource {
    /**
     * Returns nothing; callers observe getDesignerPagingData to receive the pages.
     */
    suspend fun searchDesigners(
        query: String,
        startPage: Int,
        pageSize: Int,
        location: SimpleLocation?,
        coroutineScope: CoroutineScope
    )

    suspend fun searchDesignerCounts(
        query: String,
        startPage: Int,
        pageSize: Int,
        location: SimpleLocation?,
        coroutineScope: CoroutineScope
    )

    fun getDesignerPagingData(): LiveData<Event<PagingData<DefaultSummary>>>

    fun getDesignerCountResult(): LiveData<Event<DataResult<DefaultSummary>>>
}
