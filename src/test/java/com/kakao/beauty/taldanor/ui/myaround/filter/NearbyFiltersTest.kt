package com.kakao.beauty.taldanor.ui.myaround.filter

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.taldanor.ui.location.search.LocationSearchActivity
import com.kakao.beauty.taldanor.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.AppRun
import testing.AppRun.find
import testing.AppRun.findText
import testing.AppRun.settle
import testing.AppRun.tap
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Date
import java.util.Locale

/** The nearby tab's filter chips (radius, sort, price) and its date and time each search again. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NearbyFiltersTest {

    private fun shown(main: MainActivity) = AppRun.texts(main.window.decorView)

    /** Whether [first] is shown above [second] in the list. */
    private fun before(main: MainActivity, first: String, second: String): Unit? = shown(main).let { texts ->
        val a = texts.indexOfFirst { it.startsWith(first) }
        val b = texts.indexOfFirst { it.startsWith(second) }
        Unit.takeIf { a >= 0 && b > a }
    }

    @Test
    fun radiusSortAndPriceFiltersSearchAgain() {
        val main = AppRun.startMain()
        val root = AppRun.openNearby(main)
        val tabs = root.find(TabLayout::class.java)!!
        tabs.getTabAt((0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == "디자이너" })!!.select()
        // The designer tab lists the shop's designers, most favourited first.
        assertNotNull(settle { before(main, "바다", "하늘") })

        var chip: View = root.findText("추천순")!!
        while (chip.parent !is RecyclerView) chip = chip.parent as View
        val bar = chip.parent as RecyclerView
        fun choose(label: String, option: String) {
            // A chip takes one tap a second (ThrottledClickListener), and a finger's taps stand that far apart.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The chips scroll sideways; the one sought is brought into view as a finger would.
            settle { (bar.adapter!!.itemCount - 1 downTo 0).firstNotNullOfOrNull { bar.scrollToPosition(it); settle(rounds = 1) { root.findText(label) } } }!!.tap()
            val dialog = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!.dialog!!.window!!.decorView
            settle { dialog.findText(option) }!!.tap()
        }

        choose("1km", "500m")
        assertNotNull(settle { root.findText("500m") })
        choose("추천순", "리뷰많은순")
        // Most reviewed first.
        assertNotNull(settle { before(main, "하늘", "바다") })

        // Price: the designer tab's one category comes preselected, so apply waits for a change.
        choose("가격", "커트")
        val single = AppRun.shownDialogs(main.supportFragmentManager).first()
        assertNotNull(settle { single.dialog!!.window!!.decorView.findText("10000원 ~ 50000원") })
        assertFalse(single.dialog!!.window!!.decorView.findText(main.getString(R.string.my_around_price_filter_apply))!!.tap())
        single.dismiss()
        // The shop tab offers cut and perm; perm applied to the cut tab leaves no shop.
        tabs.getTabAt(0)!!.select()
        assertNotNull(settle { root.findText("4.0 리뷰 3") })
        choose("가격", "펌")
        val price = AppRun.shownDialogs(main.supportFragmentManager).first().dialog!!.window!!.decorView
        assertNotNull(settle { price.findText("50000원 ~ 300000원") })
        assertTrue(price.findText(main.getString(R.string.my_around_price_filter_apply))!!.tap())
        // (The shop's row carries its review summary; the designer page beside it still lists the shop's name.)
        assertNotNull(settle { Unit.takeIf { root.findText("펌 50000~300000원") != null && root.findText("4.0 리뷰 3") == null } })
    }

    @Test
    fun dateAndTimeChosenInTheLocationSearchListsTheShopsFreeThen() {
        val main = AppRun.startMain()
        val root = main.window.decorView
        settle { root.find(NavigationBarView::class.java) }!!.selectedItemId = R.id.myAround
        settle { root.findText("4.0 리뷰 3") }!!
        AppRun.shownDialogs(main.supportFragmentManager).forEach { AppRun.answer(it, "nearby-location") }

        // The chip opens the location search with its date picker shown.
        root.findText(main.getString(R.string.my_around_reservation_time_not_selected))!!.tap()
        val search = settle { shadowOf(main).nextStartedActivityForResult }!!
        assertEquals(LocationSearchActivity::class.java.name, search.intent.component!!.className)
        assertTrue(search.intent.getBooleanExtra("EXTRA_SHOW_DATE_PICKER", false))

        // Its answer: the place and a Monday, the shop's closed day. No shop is free then, and a banner says how
        // many are found without a time (the shop and the place not in the service yet); tapping it drops the time and
        // lists the shop again.
        val at = LocalDate.now().plusDays(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY)).atTime(11, 0)
        val ms = at.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        shadowOf(main).receiveResult(search.intent, Activity.RESULT_OK, Intent()
            .putExtra("RESULT_KEY_SIMPLE_LOCATION", SimpleLocation(127.0276, 37.4979))
            .putExtra("RESULT_KEY_RESERVATION_DATE_MS", ms))
        val monday = SimpleDateFormat(main.getString(R.string.my_around_reservation_time_format), Locale.getDefault()).format(Date(ms))
        val banner = "강남구 역삼동 주변에 예약 가능한 매장이 2곳 더 있어요"
        assertNotNull(settle { Unit.takeIf { root.findText(monday) != null && root.findText(banner) != null && root.findText("4.0 리뷰 3") == null } })
        root.findText(main.getString(R.string.my_around_another_schedule_button))!!.tap()
        assertNotNull(settle { Unit.takeIf { root.findText(main.getString(R.string.my_around_reservation_time_not_selected)) != null && root.findText("4.0 리뷰 3") != null } })
    }
}
