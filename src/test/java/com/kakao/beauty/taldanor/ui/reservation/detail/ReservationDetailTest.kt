package com.kakao.beauty.taldanor.ui.reservation.detail

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.RadioButton
import android.widget.TextView
import app.br.AppDirections
import com.kakao.beauty.taldanor.R
import com.google.gson.JsonObject
import com.kakao.beauty.taldanor.ui.main.MainActivity
import org.junit.Assert.assertEquals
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
import java.time.DayOfWeek
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Reservation detail: a change of date and time, cancellation (on the day itself a request to the shop) and the cash
 * receipt, each through the stand-in, and the detail then shows the new state.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h1600dp")
class ReservationDetailTest {
    /** A reservation of 남성 컷 with 바다 실장 (stylers 2, product 3 of the seed), [days] from the stand-in's today. */
    private fun reserve(days: Long, hour: Int): Long {
        val store = AppRun.server.store()
        val at = store.now().toLocalDate().plusDays(days).atTime(hour, 0)
        return store.insert("reservations", JsonObject().apply {
            addProperty("productId", 3); addProperty("stylerId", 2); addProperty("productHairLengthId", 1)
            addProperty("scheduledAt", at.toString() + ":00"); addProperty("status", "RESERVED"); addProperty("editCount", 0)
        })
    }

    private fun checked(root: View, out: MutableList<CheckedTextView> = mutableListOf()): List<CheckedTextView> {
        if (root is CheckedTextView && root.isShown) out += root
        if (root is ViewGroup) for (i in 0 until root.childCount) checked(root.getChildAt(i), out)
        return out
    }

    private fun shownTexts(root: View): List<TextView> =
        if (!root.isShown) emptyList() else if (root is TextView) listOfNotNull(root.takeIf { it.text.isNotBlank() })
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shownTexts(g.getChildAt(it)) } }.orEmpty()

    /** Answers the app's confirm dialog that shows next (one with a confirming button). */
    private fun dialog(main: MainActivity, name: String) = settle {
        AppRun.shownDialogs(main.supportFragmentManager)
            .lastOrNull { it.dialog!!.window!!.decorView.findViewById<View>(R.id.dialog_positive_button) != null }
    }!!.also { AppRun.answer(it, name) }

    /** Runs [block] with the stand-in's clock at 08:00 of its day, so that today's times are offered. */
    private fun atMorning(block: () -> Unit) {
        val store = AppRun.server.store()
        val now = store.now()
        store.setNow(now.toLocalDate().atTime(8, 0))
        try { block() } finally { store.setNow(now) }
    }

    @Test
    fun changesToTodayThenAsksToCancel() = atMorning {
        val main = AppRun.startMain()
        // Five days ahead, or four when that is the shop's closed Monday (the change screen offers no time on it).
        val days = if (AppRun.server.store().now().toLocalDate().plusDays(5).dayOfWeek == DayOfWeek.MONDAY) 4L else 5L
        val id = reserve(days, 11)
        AppRun.navigate(main, AppDirections.createReservationDetailFragment(id))
        assertTrue(settle { AppRun.texts(main.window.decorView).takeIf { "남성 컷" in it } }!!.contains("D-$days"))
        // The detail reads: the day named in Korean beside its label, and no text drawn over another.
        val day = AppRun.server.store().now().toLocalDate().plusDays(days).format(DateTimeFormatter.ofPattern("yyyy.MM.dd (E)", Locale.KOREA))
        val label = main.window.decorView.findText("예약 일시")!!
        assertTrue(Rect().also(main.window.decorView.findText(day)!!::getGlobalVisibleRect).centerY() in Rect().also(label::getGlobalVisibleRect).run { top..bottom })
        AppRun.show(main, "reservation-detail")
        val boxes = shownTexts(main.window.decorView).mapNotNull { v -> Rect().takeIf(v::getGlobalVisibleRect)?.let { v.text to it } }
        assertEquals(emptyList<Any>(), boxes.flatMap { (a, r) -> boxes.filter { (_, s) -> s !== r && Rect.intersects(r, s) }.map { a to it.first } })
        main.window.decorView.findText("예약 변경")!!.tap()
        dialog(main, "detail-change")
        // The change screen offers the stand-in's days; today comes first, and its first time is taken.
        val time = settle { checked(main.window.decorView).firstOrNull { it.text.contains(':') } }!!
        checked(main.window.decorView).first { !it.text.contains(':') }.tap()
        settle(rounds = 20) { null }
        AppRun.show(main, "reservation-change")
        checked(main.window.decorView).first { it.text.contains(':') }.tap()
        settle(rounds = 80) { null }
        main.window.decorView.findText("예약 변경")!!.tap()
        dialog(main, "reservation-change-confirm")
        val changed = settle { AppRun.texts(main.window.decorView).takeIf { "예약 취소" in it && "D-$days" !in it } }!!
        AppRun.show(main, "detail-changed")
        val today = AppRun.server.store().now().toLocalDate()
        assertTrue(changed.any { it.startsWith("%d.%02d.%02d".format(today.year, today.monthValue, today.dayOfMonth)) })
        assertEquals(1, AppRun.server.store().get("reservations", id)["editCount"].asInt)

        // On the day itself a cancellation is a request to the shop, with the refund chosen.
        main.window.decorView.findText("예약 취소")!!.tap()
        val request = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!
        val window = request.dialog!!.window!!.decorView
        // Its words lie apart, and each choice and button takes a tap where it shows; one choice stands at a time.
        val all = settle { window.findText("전액 환불") as? RadioButton }!!
        settle(rounds = 20) { null }
        AppRun.save(window, "cancel-request")
        assertEquals(emptyList<String>(), AppRun.overlapping(window))
        val penalty = window.findText("취소 수수료를 빼고 환불") as RadioButton
        AppRun.touch(penalty)
        AppRun.touch(all)
        settle(rounds = 80) { null }
        assertEquals(listOf(true, false), listOf(all.isChecked, penalty.isChecked))
        AppRun.touch(window.findText("취소 요청하기")!!)

        dialog(main, "cancel-request-confirm")
        dialog(main, "cancel-request-complete")
        assertEquals("CANCEL_REQUESTED", AppRun.server.store().get("reservations", id)["status"].asString)
        assertTrue(settle { AppRun.texts(main.window.decorView).takeIf { "취소 요청" in it } } != null)
        AppRun.show(main, "detail-cancel-requested")
    }

    @Test
    fun cancelsAScheduledVisitAndShowsAFinishedOnesCashReceipt() {
        val main = AppRun.startMain()
        val id = reserve(6, 15)
        AppRun.navigate(main, AppDirections.createReservationDetailFragment(id))
        settle { main.window.decorView.findText("예약 취소") }!!.tap()
        dialog(main, "detail-cancel")
        dialog(main, "detail-cancel-complete")
        assertEquals("CANCELED", AppRun.server.store().get("reservations", id)["status"].asString)
        assertTrue(settle { AppRun.texts(main.window.decorView).takeIf { "다시 예약" in it && "예약 취소" !in it } } != null)

        // Seed reservation 2 is a finished visit; its cash receipt comes from the stand-in.
        AppRun.navigate(main, AppDirections.createReservationDetailFragment(2))
        settle { main.window.decorView.findText("현금영수증") }!!.tap()
        val receipt = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!
        val shown = settle { AppRun.texts(receipt.dialog!!.window!!.decorView).takeIf { "R2" in it } }!!
        AppRun.save(receipt.dialog!!.window!!.decorView, "cash-receipt")
        println("[dialog cash-receipt] ${shown.joinToString(" | ")}")
        assertTrue(shown.containsAll(listOf("바람 헤어 강남점 (000-00-00001)", "소득공제")))
        assertEquals(emptyList<String>(), AppRun.overlapping(receipt.dialog!!.window!!.decorView))
        // Its button reads 확인 and closes it.
        receipt.dialog!!.window!!.decorView.findText("확인")!!.tap()
        assertTrue(settle { Unit.takeIf { AppRun.shownDialogs(main.supportFragmentManager).isEmpty() } } != null)
    }

    @Test
    fun asksToCancelTodaysFreeMenu() = atMorning {
        val main = AppRun.startMain()
        // The seed's 남성 컷 at 0원, booked for today: its cancellation is asked through the free menu's own dialog.
        AppRun.server.store().get("products", 3).apply { addProperty("normalPrice", 0); addProperty("salesPrice", 0) }
        val id = reserve(0, 11)
        AppRun.navigate(main, AppDirections.createReservationDetailFragment(id))
        settle { main.window.decorView.findText("예약 취소") }!!.tap()
        val window = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!.dialog!!.window!!.decorView
        settle(rounds = 20) { null }
        AppRun.save(window, "free-menu-cancel-request")
        assertTrue(AppRun.texts(window).containsAll(listOf("닫기", "취소 요청하기")))
        // 닫기 closes it and asks nothing.
        AppRun.touch(window.findText("닫기")!!)
        assertTrue(settle { Unit.takeIf { AppRun.shownDialogs(main.supportFragmentManager).isEmpty() } } != null)
        assertEquals("RESERVED", AppRun.server.store().get("reservations", id)["status"].asString)
        // Asked again, the request goes once the charge is agreed to.
        main.window.decorView.findText("예약 취소")!!.tap()
        val again = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!.dialog!!.window!!.decorView
        val send = settle { again.findText("취소 요청하기") }!!
        again.findViewById<View>(R.id.agreeChargeLayout).performClick()
        AppRun.touch(settle { send.takeIf { it.isEnabled } }!!)
        dialog(main, "free-menu-cancel-confirm")
        dialog(main, "free-menu-cancel-complete")
        assertEquals("CANCEL_REQUESTED", AppRun.server.store().get("reservations", id)["status"].asString)
    }
}
