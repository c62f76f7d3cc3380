package com.kakao.beauty.domain.history.location.search

import app.api.ConfigApi
import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.taldanor.History

class SetRecentLocationSearchTermsUseCase(
    private val remoteConfigRepository: ConfigApi,
    private val preferenceStorage: PreferenceStorage
) {
    /**
     * Puts the term at the front as the newest entry. An earlier entry with the same query is
     * dropped first, so a repeated search moves to the front instead of appearing twice.
     */
    suspend operator fun invoke(history: History.LocationSearchTerm) {
        val maxSize = remoteConfigRepository.getLocationSearchTermHistoryMaxSize()
        val current = preferenceStorage.locationSearchHistories
        val sameHistory = current.find { it.query == history.query }
        if (sameHistory != null) {
            preferenceStorage.locationSearchHistories = preferenceStorage.locationSearchHistories - sameHistory
        }
        // Storage is read again so the removal above is included. With maxSize 10 and 10 stored,
        // this gives 11 and the last entry goes; a lowered maxSize trims the older entries too.
        val new = listOf(history) + preferenceStorage.locationSearchHistories
        val newWithMaxSize = new
            .toMutableList()
            .apply { while (size > maxSize) removeAt(size - 1) }
        preferenceStorage.locationSearchHistories = newWithMaxSize
    }
}
