package preference

import com.kakao.beauty.data.local.PreferenceStorage
import kotlin.collections.p_2

class EventPopupHistoryMerger(private val preferenceStorage: PreferenceStorage) {

    /**
     * Replaces eventPopupHistories with a value computed from two reads of the same preference.
     */
    suspend fun mergeEventPopupHistories() {
        val storedHistories = preferenceStorage.eventPopupHistories
        preferenceStorage.eventPopupHistories = p_2.G0(storedHistories, preferenceStorage.eventPopupHistories)
    }
}
