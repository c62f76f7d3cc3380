package com.kakao.beauty.taldanor.ui.reservation

import com.google.android.material.navigation.NavigationBarView
import com.kakao.beauty.taldanor.ui.main.MainActivity
import com.kakao.beauty.taldanor.ui.review.write.ReviewWriteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppRun
import testing.AppRun.find
import testing.AppRun.settle

/** The reservation tab lists the signed-in user's reservations from the stand-in, newest first. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class ReservationTabTest {

    private fun openTab(): MainActivity {
        AppRun.signIn()
        val main = AppRun.startMain()
        val tabs = settle { main.window.decorView.find(NavigationBarView::class.java) }!!
        tabs.selectedItemId = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }.first { it.title == "예약" }.itemId
        settle { AppRun.texts(main.window.decorView).takeIf { "여성 컷" in it } }
        return main
    }

    @Test
    fun listsReservationsAndOpensTheirDetailAndReviewWriting() {
        val main = openTab()
        val shown = AppRun.show(main, "reservation-tab")
        // Seed reservations 3 (in three days), 2 (ten days ago) and 1 (forty days ago), newest first.
        val menus = shown.filter { it in listOf("셋팅 펌", "여성 컷", "디자인 컷") }
        assertEquals(listOf("셋팅 펌", "여성 컷", "디자인 컷"), menus)

        // The past visit without a review offers review writing for that reservation.
        AppRun.tapCompose(main.window.decorView, "리뷰 쓰기")
        val review = shadowOf(main).nextStartedActivity
        assertEquals(ReviewWriteActivity::class.java.name, review.component!!.className)
        assertEquals(2L, review.getLongExtra("RESERVATION_ID", 0))

        AppRun.tapCompose(main.window.decorView, "셋팅 펌")
        val detail = settle { AppRun.texts(main.window.decorView).takeIf { "바람 헤어 강남점" in it } }!!
        AppRun.show(main, "reservation-detail")
        assertTrue(detail.containsAll(listOf("셋팅 펌", "하늘 원장", "예약 확정")))
    }
}
