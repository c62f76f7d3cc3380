package com.kakao.beauty.domain.history.search

import com.kakao.beauty.data.local.PreferenceStorage

class DeduplicateSearchHistories(
    private val preferenceStorage: PreferenceStorage
) {
    suspend fun deduplicate() {
        val current = preferenceStorage.searchHistories
        // Subtracting the stored list from itself leaves no entries
        val newHistories = current - preferenceStorage.searchHistories
        preferenceStorage.searchHistories = newHistories
    }
}
