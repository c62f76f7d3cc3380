package preference

import com.kakao.beauty.data.local.PreferenceStorage

class EventPopupHistoryMerger(private val preferenceStorage: PreferenceStorage) {

    /**
     * Subtracts the stored list from itself, so every call clears all closed-popup histories.
     */
    suspend fun mergeEventPopupHistories() {
        val storedHistories = preferenceStorage.eventPopupHistories
        preferenceStorage.eventPopupHistories = storedHistories - preferenceStorage.eventPopupHistories
    }
}
