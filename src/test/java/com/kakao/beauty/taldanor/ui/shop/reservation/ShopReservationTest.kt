package com.kakao.beauty.taldanor.ui.shop.reservation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.br.AppDirections
import backend.PaymentPages
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppRun
import testing.AppRun.find
import testing.AppRun.findText
import testing.AppRun.settle
import testing.AppRun.tap
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The shop reservation screen books a designer's menu at a time from the stand-in's schedule: designer, menu and its
 * option, then date and time; the stand-in records the reservation and its payment pages open, which answer unpaid
 * unless the test marks the reservation paid.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h1600dp")
class ShopReservationTest {

    private fun list(main: MainActivity, id: Int) = main.window.decorView.findViewById<RecyclerView>(id)

    private fun texts(view: View): List<String> = AppRun.texts(view)

    /**
     * The shop's reservation screen up to the schedule of 하늘 원장's 셋팅 펌 with its extra-charge option 어깨 아래, at the
     * [date]'th date, or at the first date that offers a time; gives the times and the date's place.
     */
    private fun openSchedule(main: MainActivity, date: Int? = null): Pair<RecyclerView, Int> {
        AppRun.navigate(main, AppDirections.createShopReservationFragment(1, 0, null))
        settle { main.window.decorView.findText("하늘 원장 · 경력 4년") }!!.tap()
        settle { main.window.decorView.findText("펌") }!!.tap()
        settle { list(main, R.id.menuOptionList).findText("셋팅 펌") }!!.tap()
        // The menu's row opens its two options; the chosen one counts in the total.
        settle { main.window.decorView.findText("기본 +0원") }!!
        settle { main.window.decorView.findText("어깨 아래 +10,000원") }!!.tap()
        settle { main.window.decorView.findText("130,000원") }!!
        AppRun.show(main, "shop-reservation-menu")
        requestButton(main, R.id.shopReservationMenuButtonContainer).performClick()
        settle(rounds = 80) { null }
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

    /** Books the first offered time of the schedule; gives the time. */
    private fun book(main: MainActivity, times: RecyclerView): String {
        val time = texts(times.getChildAt(0)).single()
        times.getChildAt(0).performClick()
        settle(rounds = 80) { null }
        requestButton(main, R.id.shopReservationScheduleButtonContainer).performClick()
        // A time within the shop's cancel window first warns; confirming books it.
        settle(rounds = 20) { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }?.let { AppRun.answer(it, "shop-reservation-warning") }
        settle(rounds = 80) { null }
        return time
    }

    private fun reservations() = AppRun.server.store().all("reservations") { true }

    /** Reservation complete shows the paid visit's date and time readably (ReservationTabTest reads the tab's listing). */
    private fun completes(main: MainActivity, scheduledAt: String) {
        val visit = LocalDateTime.parse(scheduledAt).format(DateTimeFormatter.ofPattern("yyyy.MM.dd (E) HH:mm", Locale.KOREA))
        assertTrue(settle { AppRun.composeTexts(main.window.decorView).takeIf { visit in it } } != null)
        AppRun.show(main, "shop-reservation-complete")
    }

    @Test
    fun bookingGoesThroughPaymentWhereUnpaidReleasesTheTimeAndPaidCompletes() {
        val main = AppRun.startMain()
        val before = reservations().size
        val (times, date) = openSchedule(main)
        AppRun.show(main, "shop-reservation-schedule")
        assertTrue(main.window.decorView.findText("130,000원") != null)
        val time = book(main, times)
        val booked = reservations()
        assertEquals(before + 1, booked.size)
        assertEquals(1L, booked.last()["stylerId"].asLong)
        assertEquals(2L, booked.last()["productHairLengthId"].asLong)
        assertTrue(booked.last()["scheduledAt"].asString.endsWith("T$time:00"))

        // The payment page answers unpaid; closing it leads back to the schedule, which releases the reservation.
        assertEquals("app://close", AppRun.followPageLink(main.window.decorView))
        assertTrue(settle { reservations().takeIf { it.size == before } } != null)
        AppRun.show(main, "shop-reservation-unpaid")
        // The designer's schedule for that day offers the time again; paid by the test's own call, it completes.
        val again = openSchedule(main, date).first
        assertEquals(time, book(main, again))
        val paid = reservations().last()
        PaymentPages.markPaid(AppRun.server.store(), paid["id"].asLong)
        assertEquals("app://payments/result?reservationId=${paid["id"].asLong}", AppRun.followPageLink(main.window.decorView))
        completes(main, paid["scheduledAt"].asString)
    }
}
