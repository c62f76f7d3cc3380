package com.kakao.beauty.taldanor.ui.shop.reservation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.br.AppDirections
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppRun
import testing.AppRun.findText
import testing.AppRun.settle
import testing.AppRun.tap

/**
 * The shop reservation screen books a designer's menu at a time from the stand-in's schedule: designer, menu and its
 * option, then date and time; the stand-in records the reservation and its detail opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class ShopReservationTest {

    private fun list(main: MainActivity, id: Int) = main.window.decorView.findViewById<RecyclerView>(id)

    private fun texts(view: View): List<String> = AppRun.texts(view)

    /**
     * The shop's reservation screen up to the schedule of 바다 실장's first menu, at the [date]'th date, or at the first
     * date that offers a time; gives the times and the date's place.
     */
    private fun openSchedule(main: MainActivity, date: Int? = null): Pair<RecyclerView, Int> {
        AppRun.navigate(main, AppDirections.createShopReservationFragment(1, 0, null))
        settle { main.window.decorView.findText("바다 실장 · 경력 5년") }!!.tap()
        settle { null }
        settle { list(main, R.id.menuOptionList).getChildAt(0) }!!.performClick()
        settle { main.window.decorView.findText("기본 +0원") }!!.tap()
        settle { null }
        requestButton(main, R.id.shopReservationMenuButtonContainer).performClick()
        settle { null }
        val dates = list(main, R.id.second_section_list)
        val times = list(main, R.id.first_section_list)
        // The first offered date comes selected; a later one is tapped while the selected one offers no time.
        for (i in date?.let(::listOf) ?: (0 until dates.childCount)) {
            if (i > 0) {
                val row = dates.getChildAt(i) as ViewGroup
                (0 until row.childCount).map(row::getChildAt).first { it.hasOnClickListeners() }.tap()
            }
            settle(rounds = 20) { times.getChildAt(0) }
            if (times.childCount > 0 || date != null) return times to i
        }
        error("no date offers a time")
    }

    private fun requestButton(main: MainActivity, container: Int): View =
        main.window.decorView.findViewById<ViewGroup>(container).findViewById(R.id.shopReservationRequestButton)

    @Test
    fun booksAnOfferedTimeAndTheTimeIsThenTaken() {
        val main = AppRun.startMain()
        val before = AppRun.server.store().all("reservations") { true }.size
        val (times, date) = openSchedule(main)
        AppRun.show(main, "shop-reservation-schedule")
        val time = texts(times.getChildAt(0)).single()
        times.getChildAt(0).performClick()
        settle { null }
        requestButton(main, R.id.shopReservationScheduleButtonContainer).performClick()
        // A time within the shop's cancel window first warns; confirming books it.
        settle(rounds = 20) { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }?.let { AppRun.answer(it, "shop-reservation-warning") }

        val detail = settle { AppRun.texts(main.window.decorView).takeIf { "바다 실장" in it } }!!
        AppRun.show(main, "shop-reservation-booked")
        assertTrue(detail.containsAll(listOf("여성 컷", "바람 헤어 강남점")))
        val booked = AppRun.server.store().all("reservations") { true }
        assertEquals(before + 1, booked.size)
        assertEquals(2L, booked.last()["stylerId"].asLong)
        assertTrue(booked.last()["scheduledAt"].asString.endsWith("T$time:00"))

        // The same designer's schedule for that day no longer offers the booked time.
        val again = openSchedule(main, date).first
        assertFalse(time in (0 until again.childCount).flatMap { texts(again.getChildAt(it)) })
    }
}
