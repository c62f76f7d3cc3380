package preference

import com.kakao.beauty.data.local.PreferenceStorage

class EventPopupHistoryMerger(private val preferenceStorage: PreferenceStorage) {

    /**
     * Replaces eventPopupHistories with a value computed from two reads of the same preference.
     */
    suspend fun mergeEventPopupHistories() {
        val storedHistories = preferenceStorage.eventPopupHistories
        preferenceStorage.eventPopupHistories = storedHistories + preferenceStorage.eventPopupHistories
    }
}
