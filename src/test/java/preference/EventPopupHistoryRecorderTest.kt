/*
 * Runs EventPopupHistoryRecorder.recordClosedPopup against a preference storage whose only working
 * member is the popup history list. It then checks the list that is written back.
 */
package preference

import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.taldanor.EventPopup
import com.kakao.beauty.model.taldanor.History
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.unimplemented

/** Closing a popup keeps one history per event, newest first; a TERM popup records no time. */
class EventPopupHistoryRecorderTest {

    private fun record(closed: List<History.EventPopup>, popup: EventPopup, timeMs: Long): List<History.EventPopup> {
        val storage = object : PreferenceStorage by unimplemented() {
            // The override keeps the list in the object, so what the recorder writes is read back
            // after the call.
            override var eventPopupHistories = closed
        }
        runBlocking { EventPopupHistoryRecorder(storage).recordClosedPopup(popup, timeMs) }
        return storage.eventPopupHistories
    }

    private fun popup(id: Long, closing: EventPopup.ClosingType) = EventPopup(id, "image", "link", true, closing)

    @Test
    fun closingAgainReplacesTheEventsHistory() {
        // Event 7 was closed at 20 and is closed again at 99. Its old entry goes, the new one
        // leads, and event 8 follows unchanged.
        val closed = listOf(History.EventPopup(8, 10L), History.EventPopup(7, 20L))
        assertEquals(
            listOf(History.EventPopup(7, 99L), History.EventPopup(8, 10L)),
            record(closed, popup(7, EventPopup.ClosingType.TODAY), 99L),
        )
    }

    @Test
    fun termPopupRecordsZero() {
        // A TERM popup closed at 99 is stored with time 0, not the close time.
        assertEquals(listOf(History.EventPopup(7, 0L)), record(emptyList(), popup(7, EventPopup.ClosingType.TERM), 99L))
    }
}
