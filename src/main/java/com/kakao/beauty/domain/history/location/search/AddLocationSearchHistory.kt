/*
 * Drops the first stored location search history equal to the given term and writes the shortened
 * list back to storage.
 */
package com.kakao.beauty.domain.history.location.search

import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.taldanor.History

class AddLocationSearchHistory(
    private val preferenceStorage: PreferenceStorage
) {
    suspend fun add(history: History.LocationSearchTerm) {
        val current = preferenceStorage.locationSearchHistories
        preferenceStorage.locationSearchHistories = current - history
    }
}
