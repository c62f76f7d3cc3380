/*
 * Checks the main screen's reservation tab against the server's seeded reservations: the order of
 * the list, the review and detail links, editing the quick-reservation designers, the search icon
 * and the empty state. selectTab finds the bottom tabs and chooses the one titled 예약. openTab
 * starts the main screen, chooses that tab and waits until a seeded menu name shows, so each test
 * begins from a loaded list. The quick-designer test saves into quickStylers, and the empty-state
 * test removes every reservation from the store.
 */
package com.kakao.beauty.taldanor.ui.reservation

import com.google.android.material.navigation.NavigationBarView
import com.kakao.beauty.taldanor.R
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
import testing.AppRun.findText
import testing.AppRun.tap
import testing.AppRun.settle

/** The reservation tab lists the signed-in user's reservations from the stand-in, newest first. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h1600dp")
class ReservationTabTest {

    /** Selects the main screen's reservation tab; gives the bottom tabs. */
    private fun selectTab(main: MainActivity): NavigationBarView {
        val tabs = settle { main.window.decorView.find(NavigationBarView::class.java) }!!
        // The tab is picked by its title, not its position; first() fails if no item has that
        // title.
        tabs.selectedItemId = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }.first { it.title == "예약" }.itemId
        return tabs
    }

    private fun openTab(): MainActivity {
        val main = AppRun.startMain()
        selectTab(main)
        // 여성 컷 is a seeded menu, so seeing it means the list has loaded.
        settle { AppRun.composeTexts(main.window.decorView).takeIf { "여성 컷" in it } }
        return main
    }

    @Test
    fun listsReservationsAndOpensTheirDetailAndReviewWriting() {
        val main = openTab()
        AppRun.show(main, "reservation-tab")
        assertEquals(emptyList<String>(), AppRun.unreadable(main))
        val shown = AppRun.composeTexts(main.window.decorView)
        // Seed reservations 3 (in three days), 2 (ten days ago) and 1 (forty days ago), newest first.
        val menus = shown.filter { it in listOf("셋팅 펌", "여성 컷", "디자인 컷") }
        assertEquals(listOf("셋팅 펌", "여성 컷", "디자인 컷"), menus)

        // The past visit without a review offers review writing for that reservation.
        assertTrue(AppRun.tapComposeText(main.window.decorView, "리뷰 쓰기"))
        settle(rounds = 80) { null }
        // Review writing opens a new activity; its intent must name ReviewWriteActivity and carry
        // reservation 2, the past visit without a review.
        val review = shadowOf(main).nextStartedActivity
        assertEquals(ReviewWriteActivity::class.java.name, review.component!!.className)
        assertEquals(2L, review.getLongExtra("RESERVATION_ID", 0))

        assertTrue(AppRun.tapComposeText(main.window.decorView, "셋팅 펌"))
        // Tapping a menu opens its detail; the shop name showing means the detail has loaded.
        val detail = settle { AppRun.texts(main.window.decorView).takeIf { "바람 헤어 강남점" in it } }!!
        AppRun.show(main, "reservation-detail")
        assertTrue(detail.containsAll(listOf("셋팅 펌", "하늘 원장", "예약 확정")))
    }

    @Test
    fun quickReservationDesignersAreEditedAndSaved() {
        val main = openTab()
        // The quick-reservation row: the user's designers (seed: 하늘 원장), then the edit tile.
        AppRun.show(main, "reservation-tab-quick")
        assertTrue(settle { AppRun.composeTexts(main.window.decorView).takeIf { "하늘 원장" in it } } != null)
        assertEquals(emptyList<String>(), AppRun.unreadable(main))
        // tapComposeText returns whether it found and tapped the text, so the assertion fails when
        // the edit tile is absent.
        assertTrue(AppRun.tapComposeText(main.window.decorView, "수정 이미지"))

        // The dialog lists the user's quick designers, then the recently booked ones.
        val window = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!.dialog!!.window!!.decorView
        // After 노을 디자이너 is added, the saved list must hold ids 1 and 3.
        AppRun.touch(settle { window.findText("노을 디자이너") }!!)
        settle(rounds = 80) { null }
        AppRun.save(window, "quick-designers")
        assertEquals(emptyList<String>(), AppRun.overlapping(window))
        window.findText("저장")!!.tap()
        // The ids are sorted before comparing, so the order the app saves them in does not matter;
        // the wait ends once the save reaches the store.
        settle { Unit.takeIf { AppRun.server.store().list("quickStylers").map { it.asLong }.sorted() == listOf(1L, 3L) } }

        assertEquals(listOf(1L, 3L), AppRun.server.store().list("quickStylers").map { it.asLong }.sorted())
        AppRun.show(main, "reservation-tab-quick-saved")
        assertTrue(settle { AppRun.composeTexts(main.window.decorView).takeIf { "노을 디자이너" in it } } != null)
    }

    @Test
    fun theTopBarsSearchIconOpensTheStyleSearch() {
        val main = openTab()
        AppRun.tapCompose(main.window.decorView, "검색")
        AppRun.show(main, "reservation-search")
        assertEquals(R.id.styleSearchFragment, AppRun.navController(main).currentDestination?.id)
    }

    @Test
    fun withoutReservationsItsButtonOpensTheNearbyTab() {
        // Emptied in place before the main screen starts, so the tab loads with no reservations.
        AppRun.server.store().list("reservations").apply { while (size() > 0) remove(0) }
        val main = AppRun.startMain()
        val tabs = selectTab(main)
        // The empty tab's button, once the tab shows it.
        val label = main.getString(R.string.make_reservation)
        settle { AppRun.composeTexts(main.window.decorView).takeIf { label in it } }
        AppRun.tapCompose(main.window.decorView, label)
        // The empty state's button must move the selection to the tab titled 내주변.
        assertEquals("내주변", tabs.menu.findItem(tabs.selectedItemId).title)
    }
}
