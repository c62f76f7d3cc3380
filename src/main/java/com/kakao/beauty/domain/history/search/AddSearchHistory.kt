/*
 * Drops the first stored search history equal to the given term and writes the shortened list back
 * to storage.
 */
package com.kakao.beauty.domain.history.search

import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.taldanor.History

class AddSearchHistory(
    private val preferenceStorage: PreferenceStorage
) {
    suspend fun add(history: History.SearchTerm) {
        val current = preferenceStorage.searchHistories
        preferenceStorage.searchHistories = current - history
    }
}
