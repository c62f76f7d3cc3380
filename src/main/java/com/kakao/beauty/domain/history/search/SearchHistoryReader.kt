/*
 * Returns the stored search histories as the storage property gives them, unchanged by this class.
 */
package com.kakao.beauty.domain.history.search

import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.taldanor.History

class SearchHistoryReader(
    private val preferenceStorage: PreferenceStorage
) {
    suspend fun read(): List<History.SearchTerm> {
        return preferenceStorage.searchHistories
    }
}
