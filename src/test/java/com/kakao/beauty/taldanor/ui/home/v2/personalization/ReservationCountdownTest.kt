package com.kakao.beauty.taldanor.ui.home.v2.personalization

import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The reservation card counts down to the treatment time, and a time already past counts as 0. */
class ReservationCountdownTest {
    private val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

    @Test
    fun countdownRunsToTheTreatmentTimeAndNeverGoesNegative() {
        val inOneHour = format.format(Date(System.currentTimeMillis() + 3_600_000L))
        val millis = millisUntil(inOneHour)
        assertTrue("was $millis", millis in 3_590_000L..3_600_000L)

        assertEquals(0L, millisUntil(format.format(Date(System.currentTimeMillis() - 3_600_000L))))
    }
}
