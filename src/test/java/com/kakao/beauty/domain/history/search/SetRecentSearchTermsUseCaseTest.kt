/*
 * Runs SetRecentSearchTermsUseCase on three stored terms with a configured maximum of three. Each
 * addition therefore either moves an entry or pushes the last one out.
 */
package com.kakao.beauty.domain.history.search

import app.api.ConfigApi
import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.taldanor.History
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.unimplemented

class SetRecentSearchTermsUseCaseTest {

    private val storage = object : PreferenceStorage by unimplemented() {
        override var searchHistories = listOf(History.SearchTerm("a", 1), History.SearchTerm("b", 2), History.SearchTerm("c", 3))
    }
    private val useCase = SetRecentSearchTermsUseCase(
        object : ConfigApi by unimplemented() {
            override suspend fun getSearchHistoryMaxSize() = 3
        },
        storage,
    )

    @Test
    fun aRepeatedQueryMovesToTheFrontAndTheOldestDropsBeyondTheMaximum() = runBlocking {
        // b leaves the middle and returns at the front with its new time 9; a and c keep their
        // order.
        useCase(History.SearchTerm("b", 9))
        assertEquals(listOf("b" to 9L, "a" to 1L, "c" to 3L), storage.searchHistories.map { it.query to it.time })

        // d goes to the front, making four entries, and the last entry c is cut to get back to
        // three.
        useCase(History.SearchTerm("d", 10))
        assertEquals(listOf("d", "b", "a"), storage.searchHistories.map { it.query })
    }
}
