/*
 * Replaces AnalyticsManager's trackers with a single Recorder, newly initialised before each test.
 * The Recorder logs each callback as a tagged string, so one list shows both which callbacks fired
 * and their order. The tests cover screen start and end pairing, dropping a screen with a blank
 * section, and clicks that postEvent delivers only once the main looper runs.
 */
package com.kakao.beauty.analytics

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsEvent2
import analytics.events.ScreenUseInfo
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AnalyticsManagerTest {

    /**
     * Each tag combines the callback kind with the screen's pageName or the click's eventName, for
     * example "start:home_page".
     */
    private class Recorder : AnalyticsTracker {
        val calls = mutableListOf<String>()
        var screenOfClick: ScreenUseInfo? = null

        override fun trackWishlist(event: AnalyticsEvent.Purchase, screenUseInfo: ScreenUseInfo?) {
            calls += "purchase"
        }

        override fun trackAddToCart(event: AnalyticsEvent.BrazeScreen) {
            calls += "start:${event.screenInfo.pageName}"
        }

        override fun trackEventDuration(event: AnalyticsEvent.ScreenSearchUsage, screenUseInfo: ScreenUseInfo, duration: Long) {
            calls += "end:${screenUseInfo.param.pageName}"
            // The reported duration is checked inside the callback, where it is available.
            assertTrue(duration >= 0)
        }

        override fun trackScreenEvent(event: AnalyticsEvent.ContentsClick, screenUseInfo: ScreenUseInfo?) {
            calls += "click:${event.clickInfo.eventName}"
            screenOfClick = screenUseInfo
        }
    }

    private val home = AnalyticsEvent2.ScreenInfo(section = "home", actionName = "home_view", pageName = "home_page")
    private val search = AnalyticsEvent2.SearchInfo(terms = "cut", type = "keyword")
    private lateinit var recorder: Recorder

    @Before
    fun setUp() {
        recorder = Recorder()
        // Passing only the new recorder keeps events from earlier tests out of this test's list.
        AnalyticsManager.initialize(RuntimeEnvironment.getApplication(), listOf(recorder), false)
    }

    @Test
    fun aScreenIsTimedFromStartToItsOneEnd() {
        AnalyticsManager.startScreen(AnalyticsEvent.BrazeScreen(home, id = "a"))
        assertEquals(home, AnalyticsManager.currentScreenInfo)

        AnalyticsManager.endScreen(AnalyticsEvent.ScreenSearchUsage(home, search, "a"))
        // A second end with the same id "a" finds no open screen and is not sent again.
        AnalyticsManager.endScreen(AnalyticsEvent.ScreenSearchUsage(home, search, "a"))

        assertEquals(listOf("start:home_page", "end:home_page"), recorder.calls)
        // Ending a screen keeps it as lastScreenUsage and clears currentScreenInfo.
        assertEquals(home, AnalyticsManager.lastScreenUsage?.param)
        assertNull(AnalyticsManager.currentScreenInfo)
    }

    @Test
    fun aScreenWithABlankNameIsNeitherRecordedNorSent() {
        // A blank section means the start is neither sent nor remembered. The matching end for "b"
        // then has nothing to close and sends nothing either.
        AnalyticsManager.startScreen(AnalyticsEvent.BrazeScreen(home.copy(section = " "), id = "b"))
        AnalyticsManager.endScreen(AnalyticsEvent.ScreenSearchUsage(home, search, "b"))

        assertEquals(emptyList<String>(), recorder.calls)
    }

    @Test
    fun aPostedClickReachesTrackersWithTheOpenScreenAndBecomesTheLastEvent() {
        AnalyticsManager.startScreen(AnalyticsEvent.BrazeScreen(home, id = "c"))
        val click = AnalyticsEvent.ContentsClick(
            clickInfo = AnalyticsEvent2.ClickInfo("banner_click", listOf("home", "banner")),
            content = AnalyticsEvent2.Content(name = "banner"),
        )

        AnalyticsManager.postEvent(click)
        // postEvent does not deliver synchronously. Trackers see the click only after the main
        // looper runs.
        assertEquals(listOf("start:home_page"), recorder.calls)
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("start:home_page", "click:banner_click"), recorder.calls)
        // The click callback receives the screen that is open when the click is delivered.
        assertEquals(home, recorder.screenOfClick?.param)
        assertEquals("banner_click", AnalyticsManager.lastEventId)
    }
}
