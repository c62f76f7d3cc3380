package com.kakao.beauty.domain.taldanor.location

import com.kakao.beauty.data.local.PreferenceStorage

class FavoriteAddressDeduplicateUseCase(
    private val preferenceStorage: PreferenceStorage,
) {
    // Stores the favorite addresses again with duplicates removed.
    fun deduplicateFavorites() {
        // Unioning the set with itself keeps each address once; the result is written back through
        // the setter.
        preferenceStorage.favoriteLocalSearchAddress =
            preferenceStorage.favoriteLocalSearchAddress.union(preferenceStorage.favoriteLocalSearchAddress)
    }
}
