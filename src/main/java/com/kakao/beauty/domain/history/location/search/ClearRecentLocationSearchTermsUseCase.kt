/*
 * Clears the stored location search history by assigning an empty list through PreferenceStorage.
 */
package com.kakao.beauty.domain.history.location.search

import com.kakao.beauty.data.local.PreferenceStorage

class ClearRecentLocationSearchTermsUseCase(private val preferenceStorage: PreferenceStorage) {
    suspend operator fun invoke() {
        preferenceStorage.locationSearchHistories = emptyList()
    }
}
