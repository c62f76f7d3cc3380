/*
 * Checks the designer paging source over SearchShopsPageUseCase with an inline SearchApi whose
 * answer depends only on the page. It uses query "perm", start page 1 and no location. The
 * initial-load callback appends each item and total count to counts, so the tests can see which
 * loads report a count.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.source.designer

import androidx.paging.PagingSource
import app.api.SearchApi
import app.model2.DesignerSummary
import com.kakao.beauty.model.taldanor.SimpleLocation
import kotlinx.coroutines.runBlocking
import listeners.ItemCountCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import result.PagedResult
import result.Result2
import search.SearchShopsPageUseCase
import testing.unimplemented

class KeywordSearchDesignerPagingSourceTest {

    /**
     * JUnit builds a new instance for each test, so each test starts with an empty list.
     */
    private val counts = mutableListOf<Pair<DesignerSummary.DefaultSummary?, Int>>()

    private fun source(answer: (Int) -> Result2<PagedResult<DesignerSummary.DefaultSummary>>) =
        KeywordSearchDesignerPagingSource(
            SearchShopsPageUseCase(object : SearchApi by unimplemented() {
                // Ignores query, page size and location, and answers by page alone.
                override suspend fun searchShops(
                    query: String, page: Int, pageSize: Int, location: SimpleLocation?
                ) = answer(page)
            }),
            query = "perm",
            startPageIndex = 1,
            location = null,
            initialLoadedCallback = object : ItemCountCallback<DesignerSummary.DefaultSummary> {
                override fun accept(item: DesignerSummary.DefaultSummary?, totalCount: Int) {
                    counts += item to totalCount
                }
            },
        )

    private fun load(source: KeywordSearchDesignerPagingSource, page: Int) =
        runBlocking { source.load(PagingSource.LoadParams.Refresh(page, 20, false)) }

    @Test
    fun onlyTheStartPageReportsTheCountAndPagesFollowHasNext() {
        // 45 in total, more pages only below page 3, and no items on any page.
        val source = source { page -> Result2.Success(PagedResult(45, page < 3, emptyList())) }

        val first = load(source, 1) as PagingSource.LoadResult.Page
        val last = load(source, 3) as PagingSource.LoadResult.Page

        // The start page has no previous key, and hasNext gives it next key 2.
        assertEquals(listOf(null, 2), listOf(first.prevKey, first.nextKey))
        // Page 3 points back to 2, and hasNext is false, so it has no next key.
        assertEquals(listOf(2, null), listOf(last.prevKey, last.nextKey))
        // Only the start page reports, with a null item because its list is empty, and the total
        // 45.
        assertEquals(listOf<Pair<DesignerSummary.DefaultSummary?, Int>>(null to 45), counts)
    }

    @Test
    fun aFailedStartPageIsAnErrorAndReportsNoCount() {
        val result = load(source { Result2.Failure(Exception("offline")) }, 1)

        assertTrue(result is PagingSource.LoadResult.Error)
        // A failed start page must not call the count callback.
        assertTrue(counts.isEmpty())
    }
}
