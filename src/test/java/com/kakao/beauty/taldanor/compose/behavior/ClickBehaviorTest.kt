/*
 * Checks ClickThrottler with an injected clock, and the top bar's fractionFromOffset.
 */
package com.kakao.beauty.taldanor.compose.behavior

import org.junit.Assert.assertEquals
import org.junit.Test

class ClickBehaviorTest {

    @Test
    fun throttlerDropsClicksWithinTheIntervalOfTheLastPassedOne() {
        var now = 1_000L
        var clicks = 0
        val throttler = ClickThrottler(intervalMillis = 300L, now = { now })
        throttler.processEvent { clicks++ }
        // At 299 ms after the passed click the next click is dropped; at exactly 300 ms it passes.
        now += 299
        throttler.processEvent { clicks++ }
        assertEquals(1, clicks)
        now += 1
        throttler.processEvent { clicks++ }
        assertEquals(2, clicks)
    }

    @Test
    fun topBarOpacityRisesWithTheOffsetAndIsClamped() {
        // Negative offsets clamp to 0, 40 gives 0.4, and 150 clamps to 1.
        assertEquals(0f, fractionFromOffset(-5f), 0f)
        assertEquals(0.4f, fractionFromOffset(40f), 0.0001f)
        assertEquals(1f, fractionFromOffset(150f), 0f)
    }
}
