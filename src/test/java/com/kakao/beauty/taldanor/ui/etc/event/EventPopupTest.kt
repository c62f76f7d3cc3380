package com.kakao.beauty.taldanor.ui.etc.event

import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import com.kakao.beauty.data.local.internal.SharedPreferenceStorage
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.AppRun
import testing.AppRun.findText
import testing.AppRun.settle
import testing.AppRun.tap

/** The event popup that Home opens from the stand-in's app info, and its "don't show today". */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventPopupTest {

    private fun popup(main: FragmentActivity, rounds: Int? = null) =
        settle(rounds) { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull { it is EventPopupDialogFragment } }

    /** The stand-in's app info announces an event popup to be closed for a day, its image linking the event's screen. */
    private fun announcePopup() = AppRun.server.store().`object`("appInfo").apply {
        addProperty("hasPopup", true)
        addProperty("eventId", 1)
        addProperty("eventUrl", "https://img.example.com/events/1.png")
        addProperty("linkScheme", "kakaohairshop://taldanor/event/1")
        addProperty("closingType", "TODAY")
    }

    @Test
    fun homeShowsTheStandInsPopupUntilItIsClosedForToday() {
        announcePopup()
        val main = AppRun.startMain()
        val shown = popup(main) ?: error("no event popup")
        val window = shown.dialog!!.window!!.decorView
        println("[popup] " + AppRun.texts(window))
        assertTrue(window.findText(main.getString(R.string.not_show_today))!!.tap())
        assertTrue(settle { (shown.dialog?.isShowing != true).takeIf { it } } == true)
        assertEquals(listOf(1L), SharedPreferenceStorage(RuntimeEnvironment.getApplication()).eventPopupHistories.map { it.eventId })

        // Home opened again the same day shows no popup.
        val again = AppRun.startMain()
        settle { AppRun.texts(again.window.decorView).takeIf { "새로 문을 연 매장" in it } }
        assertNull(popup(again, rounds = 10))
    }

    @Test
    fun thePopupsImageOpensItsAppLinkInTheApp() {
        announcePopup()
        val main = AppRun.startMain()
        val window = (popup(main) ?: error("no event popup")).dialog!!.window!!.decorView
        // A finger on the image, the popup's upper part.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, window.width / 2f, window.height / 4f, 0))
            settle(rounds = 1) { null }
        }
        // The link goes out as a VIEW intent, which the launcher takes; it opens the event's screen.
        val link = settle { shadowOf(main).nextStartedActivity }!!
        assertEquals(LauncherActivity::class.java.name, main.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        val next = AppRun.startMain(link = link.dataString)
        assertEquals(R.id.eventFragment, settle { AppRun.navController(next).currentDestination?.id?.takeIf { it == R.id.eventFragment } })
        AppRun.show(next, "event-from-popup")
    }
}
