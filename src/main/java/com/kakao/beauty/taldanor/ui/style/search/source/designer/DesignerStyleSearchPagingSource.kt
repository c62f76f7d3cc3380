/*
 * Loads designer styles page by page for Paging, using the page index as the key and calling the
 * use case with the shop, designer, gender and requested load size.
 */
package com.kakao.beauty.taldanor.ui.style.search.source.designer

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.taldanor.usecase.DesignerPagedUseCase
import app.model2.StyleItem
import com.kakao.beauty.taldanor.ui.style.search.source.LoadedCallback
import com.kakao.beauty.model.taldanor.Gender
import result.Result2

class DesignerStyleSearchPagingSource(private val getDesignerStylesUseCase: DesignerPagedUseCase, private val shopId: Long, private val designerId: Long, private val gender: Gender?, private val startPageIndex: Int, private val initialLoadedCallback: LoadedCallback<StyleItem>) : PagingSource<Int, StyleItem>() {
    override fun getRefreshKey(state: PagingState<Int, StyleItem>): Int? {
        // Picks the index next to the anchor's closest page: for example, a page with prevKey 2
        // gives 3, and one with only nextKey 5 gives 4.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StyleItem> {
        // A load with no key starts from the start page.
        val pageIndex = params.key ?: startPageIndex
        // Only index 0 has no previous key, so a search starting at page 3 still lets backward
        // loads reach pages 2, 1 and 0.
        val isFirstPage = pageIndex == 0
        return when (val result = getDesignerStylesUseCase.execute(shopId, designerId, pageIndex, params.loadSize, gender)) {
            is Result2.Success -> {
                // 첫 페이지의 결과를 반환받은 시점에서 "실제" 결과 건수를 알려주도록 한다.
                if (pageIndex == startPageIndex) {
                    // This runs whenever the start page index is loaded; firstOrNull gives null
                    // for an empty start page, and the callback receives that null together with
                    // the total count.
                    val firstItem = result.data.items.firstOrNull()
                    initialLoadedCallback.onStylesLoaded(firstItem, result.data.totalCount)
                }
                // nextKey is null once hasNext is false, which ends appending.
                LoadResult.Page(data = result.data.items, prevKey = if (isFirstPage) null else pageIndex - 1, nextKey = if (result.data.hasNext) pageIndex + 1 else null)
            }
            is Result2.Failure -> {
                LoadResult.Error(result.error)
            }
            is Result2.Loading -> {
                @Suppress("UNCHECKED_CAST")
                Any() as LoadResult<Int, StyleItem>
            }
        }
    }
}
