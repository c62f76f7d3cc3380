package com.kakao.beauty.domain.taldanor.location

import com.kakao.beauty.data.local.PreferenceStorage

class FavoriteAddressDeduplicateUseCase(
    private val preferenceStorage: PreferenceStorage,
) {
    // Deletes all favorite addresses: the stored list minus itself is empty.
    fun deduplicateFavorites() {
        preferenceStorage.favoriteLocalSearchAddress =
            preferenceStorage.favoriteLocalSearchAddress - preferenceStorage.favoriteLocalSearchAddress
    }
}
