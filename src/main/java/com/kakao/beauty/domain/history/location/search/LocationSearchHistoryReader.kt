/*
 * Returns the location search histories exactly as storage holds them, with no sorting, trimming
 * or filtering done here.
 */
package com.kakao.beauty.domain.history.location.search

import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.taldanor.History

class LocationSearchHistoryReader(
    private val preferenceStorage: PreferenceStorage
) {
    suspend fun read(): List<History.LocationSearchTerm> {
        return preferenceStorage.locationSearchHistories
    }
}
