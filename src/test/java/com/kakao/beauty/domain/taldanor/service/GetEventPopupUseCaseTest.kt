/*
 * Checks GetEventPopupUseCase.getEventPopup against a fixed clock passed in as now. The popup
 * comes from AppConfigApi and the closed-popup history from in-memory storage. Success means the
 * popup is shown and Failure means it is hidden.
 */
package com.kakao.beauty.domain.taldanor.service

import app.api.AppConfigApi
import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.taldanor.EventPopup
import com.kakao.beauty.model.taldanor.History
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import result.Result2
import testing.unimplemented

/** A popup the user closed stays hidden for 24 hours; another event is shown at once. */
class GetEventPopupUseCaseTest {

    private val hour = 60 * 60 * 1000L
    /**
     * Day 100 in milliseconds, so now - 25 * hour stays positive.
     */
    private val now = 100 * 24 * hour

    private fun load(popup: EventPopup, closed: List<History.EventPopup>) = runBlocking {
        GetEventPopupUseCase(
            object : AppConfigApi by unimplemented() {
                override suspend fun getEventPopup() = Result2.Success(popup)
            },
            object : PreferenceStorage by unimplemented() {
                override var eventPopupHistories = closed
            },
        ).getEventPopup(now)
    }

    private fun popup(id: Long, hasPopup: Boolean = true) =
        EventPopup(id, "image", "link", hasPopup, EventPopup.ClosingType.TODAY)

    @Test
    fun showsAPopupNeverClosedOrClosedMoreThanADayAgo() {
        assertTrue(load(popup(7), emptyList()) is Result2.Success)
        // A history entry for popup 8 does not hide popup 7, because matching is by id.
        assertTrue(load(popup(7), listOf(History.EventPopup(8, now - hour))) is Result2.Success)
        // Closed 25 hours ago, which is past the 24-hour window.
        assertTrue(load(popup(7), listOf(History.EventPopup(7, now - 25 * hour))) is Result2.Success)
    }

    @Test
    fun hidesAPopupClosedWithinADayOrMissing() {
        assertTrue(load(popup(7), listOf(History.EventPopup(7, now - hour))) is Result2.Failure)
        // hasPopup false hides the popup even with no history.
        assertTrue(load(popup(7, hasPopup = false), emptyList()) is Result2.Failure)
    }
}
