/*
 * Checks that five history use cases, run on in-memory PreferenceStorage objects, each leave the
 * list they work on empty. Each storage overrides only the properties it needs and hands every
 * other member to the unimplemented() delegate. Every overridden list starts non-empty, so an
 * empty list afterwards shows that the call replaced it.
 */
package com.kakao.beauty.domain.history

import app.usecase.history.StyleHistoryMerger
import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.domain.history.search.DeduplicateSearchHistories
import com.kakao.beauty.domain.taldanor.location.FavoriteAddressDeduplicateUseCase
import com.kakao.beauty.model.taldanor.History
import com.kakao.beauty.model.taldanor.LocalSearchAddress
import com.kakao.beauty.model.taldanor.SimpleLocation
import kotlinx.coroutines.runBlocking
import menuhistory.MergeMenuHistoriesUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import preference.EventPopupHistoryMerger
import testing.unimplemented

/** The "delete all" use cases behind the recent-items and account-close screens empty their list. */
class DeleteAllHistoriesTest {

    private class Storage : PreferenceStorage by unimplemented() {
        override var menuHistories = listOf(History.Menu2(1, 10), History.Menu2(2, 20))
        override var styleHistories = listOf(History.Style(1, 2, 3, 4))
        override var searchHistories = listOf(History.SearchTerm("cut", 1), History.SearchTerm("perm", 2))
        /**
         * A single favourite address with no repeats, yet the deduplicating call is still expected
         * to leave the list empty.
         */
        override var favoriteLocalSearchAddress =
            listOf(LocalSearchAddress("home", SimpleLocation(127.0, 37.5), LocalSearchAddress.Type.FAVORITE))
    }

    @Test
    fun everyDeleteAllLeavesItsListEmpty() = runBlocking {
        // All four calls share one storage, so the assertions also show that none of the later
        // calls refills an earlier call's list.
        val storage = Storage()
        MergeMenuHistoriesUseCase(storage)()
        StyleHistoryMerger(storage).mergeStyleHistories()
        DeduplicateSearchHistories(storage).deduplicate()
        FavoriteAddressDeduplicateUseCase(storage).deduplicateFavorites()

        assertEquals(emptyList<History.Menu2>(), storage.menuHistories)
        assertEquals(emptyList<History.Style>(), storage.styleHistories)
        assertEquals(emptyList<History.SearchTerm>(), storage.searchHistories)
        assertEquals(emptyList<LocalSearchAddress>(), storage.favoriteLocalSearchAddress)
    }

    @Test
    fun closingTheAccountDeletesTheClosedPopupHistories() = runBlocking {
        // A second storage, because Storage above does not override eventPopupHistories.
        val storage = object : PreferenceStorage by unimplemented() {
            override var eventPopupHistories = listOf(History.EventPopup(7, 10L), History.EventPopup(8, 20L))
        }
        EventPopupHistoryMerger(storage).mergeEventPopupHistories()
        assertEquals(emptyList<History.EventPopup>(), storage.eventPopupHistories)
    }
}
