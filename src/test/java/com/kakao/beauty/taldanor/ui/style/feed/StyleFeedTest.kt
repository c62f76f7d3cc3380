package com.kakao.beauty.taldanor.ui.style.feed

import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.br.AppDirections
import com.google.gson.JsonPrimitive
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.main.MainActivity
import com.kakao.beauty.taldanor.ui.report.ReportActivity
import com.kakao.beauty.taldanor.ui.component.style.feed.StyleFeedPagingDataAdapter
import com.kakao.beauty.taldanor.ui.component.style.feed.bindMenuDetails
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.model2.MenuDetail
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailFragment
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailViewModel
import feed.event.MenuEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRun
import testing.AppRun.find
import testing.AppRun.findText
import testing.AppRun.settle
import testing.AppRun.tap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit.SECONDS
import java.util.function.Consumer

@RunWith(RobolectricTestRunner::class)
class StyleFeedTest {

    private fun open(main: MainActivity, directions: NavDirections): RecyclerView {
        AppRun.navigate(main, directions)
        return settle { main.window.decorView.find(RecyclerView::class.java)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
    }

    /** The feed's style ids once the list, scrolled down as a finger does, has loaded [count] of them. */
    private fun RecyclerView.ids(count: Int): List<Long?> {
        val feed = adapter as StyleFeedPagingDataAdapter
        settle { scrollToPosition(feed.itemCount - 1); feed.itemCount.takeIf { it == count } }
        return feed.snapshot().map { it?.id }
    }

    @Test
    fun shopFeedPagesTheStandInsStylesFavouritesOneOnAndOffAndItsMoreMenuReportsIt() {
        val favorites = AppRun.server.store().ids("favorites", "styles")
        val main = AppRun.startMain()
        val root = main.window.decorView
        val list = open(main, AppDirections.createShopStyleFeedFragment(shopId = 1, serviceType = ServiceType.HAIR))
        // Pages of two (style_feed_num_columns) load as the list scrolls, up to the shop's six hair styles.
        assertTrue(list.adapter!!.itemCount < 6)
        assertEquals(listOf(24L, 23L, 22L, 21L, 2L, 1L), list.ids(6)) // newest first
        list.scrollToPosition(0)
        settle(rounds = 80) { null }

        // Taps a moment apart, as a finger does (a tap right after the stand-in's answer to the last one was lost).
        val like = { settle(rounds = 20) { null }; AppRun.findDescribed(root, main.getString(R.string.style_area_like))!!.tap() }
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
        settle(rounds = 80) { null }

        // The more control's menu leads to the style's report.
        AppRun.findDescribed(root, main.getString(R.string.style_area_more))!!.tap()
        val sheet = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!
        sheet.dialog!!.window!!.decorView.findText(main.getString(R.string.menu_report_style))!!.tap()
        settle(rounds = 80) { null }
        val report = shadowOf(main).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, report.component!!.className)
        assertEquals(24L, report.extras!!.getLong("styleId"))
    }

    @Test
    fun theDesignerAndTheGeneralFeedsShowTheirOwnStyles() {
        val main = AppRun.startMain()
        // A shop and designer without a service type: that designer's styles.
        assertEquals(listOf(24L, 22L, 2L), open(main, AppDirections.createDesignerStyleFeedFragment(shopId = 1, designerId = 2)).ids(3))
        // Neither: the search feed by the filters given, here men's cuts; a gender it does not know counts as women's.
        assertEquals(listOf(2L), open(main, AppDirections.createStyleFeedFragment(gender = "MALE", category = "CUT")).ids(1))
        assertEquals(listOf(24L, 23L, 22L, 21L, 1L), open(main, AppDirections.createStyleFeedFragment(gender = "ANY", category = "CUT")).ids(5))
    }

    @Test
    fun aFeedMenuPagerReboundWithMenusShowsAgainAndKeepsOneGapBetweenPages() {
        // The stand-in's feed items carry no menus, so the menu is the one its menu screen loads.
        val main = AppRun.startMain()
        AppRun.navigate(main, AppDirections.createMenuFragment(shopId = 1, menuId = 1))
        val screen = (main.supportFragmentManager.findFragmentById(R.id.taldanor_main_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<MenuDetailFragment>().single()
        val menu = settle { ViewModelProvider(screen)[MenuDetailViewModel::class.java].menuDetail.value }!!
        val listener = object : MenuEventListener { override fun onMenuSelected(menu: MenuDetail) {} }
        val pager = ViewPager2(main)
        // A recycled row: first bound to a style without menus, then twice to one with two.
        bindMenuDetails(pager, emptyList(), listener)
        bindMenuDetails(pager, listOf(menu, menu), listener)
        bindMenuDetails(pager, listOf(menu, menu), listener)
        assertTrue(pager.isVisible)
        assertEquals(1, (pager.getChildAt(0) as RecyclerView).itemDecorationCount)
    }

    @After
    fun answerAll() { AppRun.server.beforeAnswer = Consumer {} }

    @Test
    fun aStyleSearchsFifthResultOpensThatStyleInTheFeed() {
        // The feed opens at the fifth result's page; the page before it is answered once the feed shows that page, as a
        // phone lays out before its network answers (on a busy machine both came in one step and the earlier page was laid out).
        val pageShown = CountDownLatch(1)
        AppRun.server.beforeAnswer = Consumer { if (it.path == "/v6/hair-styles" && "page=1" in "${it.query}".split('&')) pageShown.await(30, SECONDS) }
        val main = AppRun.startMain()
        val root = main.window.decorView
        AppRun.navigate(main, AppDirections.createStyleSearchFragment(category = ProductCategory.CUT))
        // The women's cuts, newest first: the fifth is style 1.
        val results = root.findViewById<RecyclerView>(R.id.result_recycler)
        assertTrue(settle { results.findViewHolderForAdapterPosition(4) }!!.itemView.tap())
        val feed = settle { root.find(RecyclerView::class.java)?.takeIf { it.adapter is StyleFeedPagingDataAdapter && it.childCount > 0 } }!!
        val shown = { (feed.adapter as StyleFeedPagingDataAdapter).snapshot().getOrNull((feed.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())?.id }
        settle { shown()?.takeIf { it == 1L } }
        pageShown.countDown()
        // The earlier results come in above it, and the feed stays on the tapped style.
        settle { (feed.adapter as StyleFeedPagingDataAdapter).snapshot().takeIf { it.size > 1 } }
        AppRun.show(main, "style-feed-from-search")
        assertEquals(1L, shown())
    }
}
