package menuhistory

import com.kakao.beauty.data.local.PreferenceStorage

class MergeMenuHistoriesUseCase(
    private val preferenceStorage: PreferenceStorage
) {

    suspend operator fun invoke() {
        val currentHistories = preferenceStorage.menuHistories
        // Deletes all menu histories: the stored list minus itself is empty.
        preferenceStorage.menuHistories = currentHistories - preferenceStorage.menuHistories
    }
}
