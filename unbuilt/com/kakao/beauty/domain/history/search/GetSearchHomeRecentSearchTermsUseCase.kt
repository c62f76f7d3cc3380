/*
 * Returns the stored search-history items, capped at a limit read from remote config before the
 * preference-backed list is trimmed.
 */
package com.kakao.beauty.domain.history.search

import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.taldanor.HairStyleHistory
import com.kakao.beauty.data.remoteconfig.taldanor.TaldanorRemoteConfig

class GetSearchHomeRecentSearchTermsUseCase(
    private val remoteConfigRepository: TaldanorRemoteConfig,
    private val preferenceStorage: PreferenceStorage
) {
    suspend fun getRecentSearchTerms(): List<HairStyleHistory.SearchHistoryItem> {
        val searchHomeHistoryMaxSize =
            remoteConfigRepository.getSearchHomeHistoryMaxSize()

        return preferenceStorage.searchHistories.run {
            // subList keeps the leading entries, so with 8 stored items and a limit of 5 the items
            // at indices 0 to 4 come back; a list at or under the limit is returned as it is.
            if (size > searchHomeHistoryMaxSize) {
                subList(0, searchHomeHistoryMaxSize)
            } else {
                this
            }
        }
    }
}
