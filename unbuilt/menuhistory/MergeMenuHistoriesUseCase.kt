package menuhistory

import com.kakao.beauty.data.local.PreferenceStorage

class MergeMenuHistoriesUseCase(
    private val preferenceStorage: PreferenceStorage
) {

    suspend fun executeOnBackground() {
        val currentHistories = preferenceStorage.menuHistories
        // The stored value becomes the first read followed by a second read of the same property.
        preferenceStorage.menuHistories = currentHistories + preferenceStorage.menuHistories
    }
}
