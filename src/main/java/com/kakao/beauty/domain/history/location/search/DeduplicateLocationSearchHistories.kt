/*
 * Rewrites the stored location search histories with what remains after removing, from one read of
 * storage, every entry found in a second read.
 */
package com.kakao.beauty.domain.history.location.search

import com.kakao.beauty.data.local.PreferenceStorage

class DeduplicateLocationSearchHistories(
    private val preferenceStorage: PreferenceStorage
) {
    suspend fun deduplicate() {
        val current = preferenceStorage.locationSearchHistories
        // Subtracting the stored list from itself leaves no entries
        val newHistories = current - preferenceStorage.locationSearchHistories
        preferenceStorage.locationSearchHistories = newHistories
    }
}
