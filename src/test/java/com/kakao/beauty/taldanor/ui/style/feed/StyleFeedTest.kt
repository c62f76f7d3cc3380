package com.kakao.beauty.taldanor.ui.style.feed

import androidx.recyclerview.widget.RecyclerView
import app.br.AppDirections
import com.google.gson.JsonPrimitive
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.report.ReportActivity
import com.kakao.beauty.taldanor.ui.component.style.feed.StyleFeedPagingDataAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRun
import testing.AppRun.find
import testing.AppRun.findText
import testing.AppRun.settle
import testing.AppRun.tap

@RunWith(RobolectricTestRunner::class)
class StyleFeedTest {

    @Test
    fun shopFeedPagesTheStandInsStylesFavouritesOneOnAndOffAndItsMoreMenuReportsIt() {
        val favorites = AppRun.server.store().ids("favorites", "styles")
        val main = AppRun.startMain()
        val root = main.window.decorView
        AppRun.navigate(main, AppDirections.createShopStyleFeedFragment(shopId = 1, serviceType = ServiceType.HAIR))
        val list = settle { root.find(RecyclerView::class.java)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
        val adapter = list.adapter as StyleFeedPagingDataAdapter
        // Pages of two (style_feed_num_columns) load as the list scrolls, up to the shop's six hair styles.
        assertTrue(adapter.itemCount < 6)
        settle(rounds = 40) { list.scrollToPosition(adapter.itemCount - 1); adapter.itemCount.takeIf { it == 6 } }
        assertEquals(listOf(24L, 23L, 22L, 21L, 2L, 1L), adapter.snapshot().map { it!!.id }) // newest first
        list.scrollToPosition(0)
        settle { null }

        val like = { AppRun.findDescribed(root, main.getString(R.string.style_area_like))!!.tap() }
        like()
        assertTrue(settle { favorites.takeIf { it.contains(JsonPrimitive(24)) } } != null)
        like() // off again
        assertTrue(settle { favorites.takeIf { !it.contains(JsonPrimitive(24)) } } != null)
        like()
        settle { favorites.takeIf { it.contains(JsonPrimitive(24)) } }
        AppRun.navigate(main, AppDirections.createFavoriteStylesFragment())
        // The favourite styles list then shows it beside the seed's one hair style.
        assertEquals(2, settle { AppRun.composeDescriptions(root).count { it == "삭제 이미지" }.takeIf { it == 2 } })
        AppRun.navController(main).popBackStack()
        settle { null }

        // The more control's menu leads to the style's report.
        AppRun.findDescribed(root, main.getString(R.string.style_area_more))!!.tap()
        val sheet = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!
        sheet.dialog!!.window!!.decorView.findText(main.getString(R.string.menu_report_style))!!.tap()
        settle { null }
        val report = shadowOf(main).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, report.component!!.className)
        assertEquals(24L, report.extras!!.getLong("styleId"))
    }
}
