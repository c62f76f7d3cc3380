package com.kakao.beauty.domain.history.search

import app.api.ConfigApi
import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.taldanor.History

class SetRecentSearchTermsUseCase(
    private val remoteConfigRepository: ConfigApi,
    private val preferenceStorage: PreferenceStorage
) {
    suspend operator fun invoke(history: History.SearchTerm) {
        val maxSize = remoteConfigRepository.getSearchHistoryMaxSize()
        val current = preferenceStorage.searchHistories
        // Matching is by query only, so an entry with the same query but other fields still counts
        // as the same search.
        val sameHistory = current.find { it.query == history.query }
        if (sameHistory != null) {
            preferenceStorage.searchHistories = preferenceStorage.searchHistories - sameHistory
        }
        // Storage is read again to pick up the removal. maxSize 5 with 5 stored gives 6, then
        // trailing entries are removed until maxSize is met.
        val new = listOf(history) + preferenceStorage.searchHistories
        val newWithMaxSize = new
            .toMutableList()
            .apply { while (size > maxSize) removeAt(size - 1) }
        preferenceStorage.searchHistories = newWithMaxSize
    }
}
