/*
 * Builds the recently-viewed delegate from real use cases over a fake preference storage with 20
 * style histories and a fake StyleApi. Both the scope and the dispatcher are Unconfined, so each
 * call finishes before it returns and observePhotos can be read right away. The test pages through
 * all 20 styles.
 */
package com.kakao.beauty.taldanor.ui.home.v2.history

import app.api.StyleApi
import app.model2.SimpleLanveMex
import app.style.usecase.GetMenuStylesUseCase
import app.style.usecase.GetStylesByIdsUseCase
import app.usecase.history.StyleHistoryMerger
import app.usecase.history.StyleHistoryReader
import app.usecase.history.StyleHistoryRemover
import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.taldanor.History
import com.kakao.beauty.model.taldanor.ServiceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import menuhistory.GetMenuHistoriesUseCase
import menuhistory.MergeMenuHistoriesUseCase
import menuhistory.RemoveMenuHistoryUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import result.Result2
import testing.unimplemented

/**
 * The home "recently viewed styles" row shows nine more styles per page; while styles remain, the
 * last one shown is the "more" item.
 */
class RecentlyViewedStylesPagingTest {

    private class Storage : PreferenceStorage by unimplemented() {
        /**
         * Style ids run 1..20, and the other two ids are offset by 100 and 200, so a value shows
         * which stored field it came from.
         */
        override var styleHistories = (1L..20L).map { History.Style(it, 100 + it, 200 + it, it) }
    }

    private class Styles : StyleApi by unimplemented() {
        /**
         * Echoes each requested id as a HAIR style with image "u<id>", in the requested order.
         */
        override suspend fun getStylesByIds(styleIds: List<Long>): Result2<List<SimpleLanveMex>> =
            Result2.Success(styleIds.map { SimpleLanveMex(id = it, imageUrl = "u$it", serviceType = ServiceType.HAIR) })
    }

    @Test
    fun pagesGrowByNineAndTheLastShownStyleIsMoreWhileStylesRemain() {
        val storage = Storage()
        val styles = Styles()
        val delegate = DefaultRecentlyViewedViewModelDelegate(
            GetMenuStylesUseCase(styles), GetMenuHistoriesUseCase(storage), RemoveMenuHistoryUseCase(storage),
            MergeMenuHistoriesUseCase(storage), GetStylesByIdsUseCase(styles), StyleHistoryReader(storage),
            StyleHistoryRemover(storage), StyleHistoryMerger(storage),
            CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined,
        )

        delegate.loadRecentViewedStyles()
        val first = delegate.observePhotos().value
        // Nine slots on the first page, and the ninth (index 8) is the "more" item because 11
        // styles remain.
        assertEquals(9, first.first.size)
        assertEquals(listOf(false, true), listOf(first.first[7] is RecentlyViewedItem.More, first.first[8] is RecentlyViewedItem.More))
        assertEquals(false, first.second)
        // The styler and shop ids come from the stored history.
        assertEquals(101L, first.first[0].photo.stylerId)

        delegate.onMoreStylesClicked()
        // The second page grows the list to 9 + 9 = 18.
        assertEquals(18, delegate.observePhotos().value.first.size)
        delegate.onMoreStylesClicked()
        val last = delegate.observePhotos().value
        // The third page would reach 27 but only 20 exist, so the end flag turns true and no
        // "more" item is left.
        assertEquals(20, last.first.size)
        assertEquals(true, last.second)
        assertEquals(0, last.first.count { it is RecentlyViewedItem.More })
    }
}
