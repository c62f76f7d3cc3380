/*
 * Records a closed event popup as a history entry in PreferenceStorage. It drops the first stored
 * entry with the same eventId and puts the new entry at the front.
 */
package preference

import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.taldanor.EventPopup
import com.kakao.beauty.model.taldanor.History

class EventPopupHistoryRecorder(private val preferenceStorage: PreferenceStorage) {

    /**
     * 닫힌 이벤트 팝업의 기록을 갱신합니다.
     */
    suspend fun recordClosedPopup(popup: EventPopup, closedTimeMs: Long) {
        val histories = preferenceStorage.eventPopupHistories
        val history = histories.find { it.eventId == popup.eventId }
        if (history != null) {
            // List minus an element removes only its first occurrence.
            preferenceStorage.eventPopupHistories = preferenceStorage.eventPopupHistories - history
        }
        // The list is read again after the removal, so the new entry is put in front of the
        // updated list.
        val newHistories = preferenceStorage.eventPopupHistories
        val newHistory = History.EventPopup(
            popup.eventId,
            // TERM 방식으로 닫힌 팝업은 닫힌 시각 대신 0을 기록합니다.
            if (popup.closingType == EventPopup.ClosingType.TERM) 0L else closedTimeMs
        )
        // Example: stored [A at 1, B at 5] and popup B closed at 9 gives [B at 9, A at 1], or B at
        // 0 if B closes by TERM.
        preferenceStorage.eventPopupHistories = listOf(newHistory) + newHistories
    }
}
