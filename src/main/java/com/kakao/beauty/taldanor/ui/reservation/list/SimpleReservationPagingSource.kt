/*
 * Serves reservation pages to the Paging library, keyed by integer page index. Each load asks the
 * use case for one page, reading the canceled-items flag at that moment, and maps the result to a
 * Paging load result.
 */
package com.kakao.beauty.taldanor.ui.reservation.list

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.kakao.beauty.model.taldanor.SimpleReservation
import app.reservation.GetReservationPageUseCase
import kotlinx.coroutines.flow.StateFlow
import result.Result2 as Result

class SimpleReservationPagingSource(
    private val getSimpleReservationsUseCase: GetReservationPageUseCase,
    private val startPageIndex: Int,
    private val canceledItemIncluded: StateFlow<Boolean>,
) : PagingSource<Int, SimpleReservation>() {

    /**
     * The refresh key is the page index nearest the anchor: a closest page with prevKey 2 gives 3,
     * and one with only nextKey 4 also gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, SimpleReservation>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        return state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
            ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SimpleReservation> {
        // The first load has no key, so it starts at startPageIndex.
        val page = params.key ?: startPageIndex
        // Page 0 has no previous page
        val isFirstPage = (page == 0)
        return when (
            val result = getSimpleReservationsUseCase(
                page = page,
                pageSize = params.loadSize,
                canceledItemIncluded = canceledItemIncluded.value,
            )
        ) {
            is Result.Success -> {
                val pagedData = result.data
                LoadResult.Page(
                    data = pagedData.items,
                    prevKey = if (isFirstPage) null else page - 1,
                    nextKey = if (pagedData.hasNext == true) page + 1 else null,
                )
            }

            is Result.Failure -> LoadResult.Error(result.throwable)
            is Result.Loading -> LoadResult.Invalid()
        }
    }
}
