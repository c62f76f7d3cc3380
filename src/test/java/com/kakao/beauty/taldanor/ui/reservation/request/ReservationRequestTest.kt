package com.kakao.beauty.taldanor.ui.reservation.request

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsEvent2
import analytics.events.ScreenUseInfo
import app.br.AppDirections
import backend.PaymentPages
import com.kakao.beauty.analytics.AnalyticsManager
import com.kakao.beauty.analytics.AnalyticsTracker
import com.kakao.beauty.data.local.internal.SharedPreferenceStorage
import com.kakao.beauty.taldanor.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
 * The reservation request books a menu at a designer's time from the stand-in's schedule and opens the payment
 * pages; the billing stand-in's page answers unpaid (the app's close link) unless the test marks the reservation
 * paid, and then it answers with the app's payment-result link, which leads to reservation complete.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h1600dp")
class ReservationRequestTest {

    private fun reservations() = AppRun.server.store().all("reservations") { true }

    private fun times(root: View, out: MutableList<CheckedTextView> = mutableListOf()): List<CheckedTextView> {
        if (root is CheckedTextView && root.isShown && Regex("\\d\\d:\\d\\d").matches(root.text)) out += root
        if (root is ViewGroup) for (i in 0 until root.childCount) times(root.getChildAt(i), out)
        return out
    }

    /** How a slot looks: its words' colour and its fill just inside its top edge, above the words. */
    private fun look(slot: CheckedTextView): Pair<Int, Int> {
        val drawn = Bitmap.createBitmap(slot.width, slot.height, Bitmap.Config.ARGB_8888).also { slot.draw(Canvas(it)) }
        return slot.currentTextColor to drawn.getPixel(slot.width / 2, (3 * slot.resources.displayMetrics.density).toInt())
    }

    /** The request screen for 여성 컷 with the first date that offers a time (with [pickDate], the first one picked). */
    private fun openRequest(main: MainActivity, relatedStyleId: Long = 0, pickDate: Boolean = false): List<CheckedTextView> {
        AppRun.navigate(main, AppDirections.createReservationRequestFragment(menuId = 1, relatedStyleId = relatedStyleId))
        settle(rounds = 20) { times(main.window.decorView).ifEmpty { null } }?.takeUnless { pickDate }?.let { return it }
        for (day in 1..13) {
            val date = (main.window.decorView as ViewGroup).let { root ->
                generateSequence(listOf<View>(root)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
                    .flatten().filterIsInstance<CheckedTextView>().filter { it.isShown && !it.text.contains(':') }.toList()
            }.getOrNull(day) ?: break
            date.tap()
            settle(rounds = 20) { times(main.window.decorView).ifEmpty { null } }?.let { return it }
        }
        error("no date offers a time")
    }

    /** Reservation complete shows the paid visit's date and time readably (ReservationTabTest reads the tab's listing). */
    private fun completes(main: MainActivity, scheduledAt: String) {
        val visit = LocalDateTime.parse(scheduledAt).format(DateTimeFormatter.ofPattern("yyyy.MM.dd (E) HH:mm", Locale.KOREA))
        assertTrue(settle { AppRun.composeTexts(main.window.decorView).takeIf { visit in it } } != null)
        AppRun.show(main, "reservation-complete")
        assertEquals(emptyList<String>(), AppRun.unreadable(main))
    }

    private fun request(main: MainActivity) {
        main.window.decorView.findText("예약하기")!!.tap()
        // A time within the shop's cancel window first warns; confirming requests it.
        settle(rounds = 20) { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }?.let { AppRun.answer(it, "request-warning") }
        settle(rounds = 80) { null }
    }

    @Test
    fun requestWithoutTimeIsNotSentAndUnpaidPaymentClosesThenPaidOneCompletes() {
        val main = AppRun.startMain()
        val before = reservations().size
        openRequest(main)
        AppRun.show(main, "reservation-request")
        request(main)
        assertEquals(before, reservations().size)

        // Each free time of the day is a slot of its own, sized to its label.
        val offered = openRequest(main)
        assertTrue(offered.size > 1 && offered.all { it.width < main.window.decorView.width / 3 })
        val time = offered.last().apply { tap() }.text
        settle(rounds = 80) { null }
        // The chosen time looks chosen, the others don't.
        val shown = times(main.window.decorView)
        assertEquals(listOf(time.toString()), shown.filter { it.isChecked }.map { it.text.toString() })
        assertNotEquals(look(shown.first { it.isChecked }), look(shown.first { !it.isChecked }))
        AppRun.show(main, "reservation-request-time-chosen")
        request(main)
        assertEquals(before + 1, reservations().size)
        assertEquals("app://close", AppRun.followPageLink(main.window.decorView))
        // Closing the unpaid payment leads back to the request, which releases the reservation and so its time.
        assertTrue(settle { main.window.decorView.findText("예약하기") } != null)
        assertTrue(settle { reservations().takeIf { it.size == before } } != null)

        // The billing stand-in answers paid only after the test's own call.
        openRequest(main).last().apply { assertEquals(time, text) }.tap()
        settle(rounds = 80) { null }
        request(main)
        val paid = reservations().last()
        PaymentPages.markPaid(AppRun.server.store(), paid["id"].asLong)
        assertEquals("app://payments/result?reservationId=${paid["id"].asLong}", AppRun.followPageLink(main.window.decorView))
        completes(main, paid["scheduledAt"].asString)

        // Started again, the program releases the unpaid try it noted; the stand-in gave that id to no other booking.
        AppRun.startMain()
        val storage = SharedPreferenceStorage(RuntimeEnvironment.getApplication())
        assertTrue(settle { Unit.takeIf { storage.paymentHistories.isEmpty() } } != null)
        assertTrue(AppRun.server.store().find("reservations", paid["id"].asLong) != null)
    }

    @Test
    fun bookingFromAStyleKeepsTheStyleWhenAnotherDateIsPicked() {
        val main = AppRun.startMain()
        val viewed = mutableListOf<AnalyticsEvent2.Content>()
        AnalyticsManager.initialize(main.application, listOf(object : AnalyticsTracker {
            override fun trackWishlist(event: AnalyticsEvent.Purchase, screenUseInfo: ScreenUseInfo?) {}
            override fun trackTutorialComplete(event: AnalyticsEvent.Screen) { event.content?.let(viewed::add) }
        }), false)
        openRequest(main, relatedStyleId = 1, pickDate = true).last().tap()
        settle(rounds = 80) { null }
        request(main)
        assertEquals(1L, reservations().last()["styleId"]?.asLong)
        // The menu's view is reported with its shop as the provider.
        assertEquals(setOf("1" to "바람 헤어 강남점"), viewed.filter { it.name == "여성 컷" }.map { it.providerId to it.providerName }.toSet())
    }

    @Test
    fun theDatesAndTimesShowAgainWhenTheRequestIsReturnedTo() {
        val main = AppRun.startMain()
        openRequest(main)
        // Every date and time the screen shows, in order.
        fun cells(view: View): List<String> = when (view) {
            is CheckedTextView -> listOfNotNull(view.text.toString().takeIf { view.isShown })
            is ViewGroup -> (0 until view.childCount).flatMap { cells(view.getChildAt(it)) }
            else -> emptyList()
        }
        val shown = cells(main.window.decorView)
        AppRun.navigate(main, AppDirections.createFavoriteStylesFragment())
        AppRun.navController(main).popBackStack()
        assertEquals(shown, settle { cells(main.window.decorView).takeIf { it == shown } } ?: cells(main.window.decorView))
    }
}
