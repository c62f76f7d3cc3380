/*
 * Runs SharedPreferenceStorage against the Robolectric application. The first test checks the
 * defaults for unset keys: true, -1, "system" and empty lists. The second writes values through
 * one instance and reads them back through a new one. Both instances use the same application
 * context, so a write is only visible to the second if it reached the shared preferences rather
 * than staying in the first object.
 */
package com.kakao.beauty.data.local.internal

import com.kakao.beauty.model.taldanor.History
import com.kakao.beauty.model.taldanor.LocalSearchAddress
import com.kakao.beauty.model.taldanor.SimpleLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedPreferenceStorageTest {

    private fun storage() = SharedPreferenceStorage(RuntimeEnvironment.getApplication())

    @Test
    fun unsetValuesReadAsTheirDefaults() {
        val storage = storage()
        assertTrue(storage.appFirstLaunch)
        assertEquals(-1L, storage.designerId)
        assertEquals("system", storage.selectedTheme)
        assertEquals(emptyList<History.SearchTerm>(), storage.searchHistories)
        assertEquals(emptyList<LocalSearchAddress>(), storage.favoriteLocalSearchAddress)
    }

    @Test
    fun storedValuesSurviveANewStorageOnTheSameFile() {
        val histories = listOf(History.SearchTerm("perm", 1L), History.SearchTerm("cut", 2L))
        // A map of lists checks that nested values survive storing and reading back.
        val campaigns = mapOf("home" to listOf(History.Campaign(3L, 4L)))
        val address = LocalSearchAddress("Seoul", SimpleLocation(127.0, 37.5), LocalSearchAddress.Type.FAVORITE)
        storage().apply {
            appFirstLaunch = false
            searchHistories = histories
            campaignHistories = campaigns
            favoriteLocalSearchAddress = listOf(address)
        }

        // A new instance cannot return values held in the earlier object's memory.
        val reread = storage()
        assertEquals(false, reread.appFirstLaunch)
        assertEquals(histories, reread.searchHistories)
        assertEquals(campaigns, reread.campaignHistories)
        assertEquals(listOf(address), reread.favoriteLocalSearchAddress)
    }
}
