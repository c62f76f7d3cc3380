package com.kakao.beauty.taldanor.ui.shop.detail

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import app.br.AppDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.report.ReportActivity
import com.kakao.beauty.taldanor.ui.shop.detail.location.ShopLocationInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppRun
import testing.AppRun.find
import testing.AppRun.findText
import testing.AppRun.settle
import testing.AppRun.tap

/** A shop tapped in the nearby list opens its detail: header and home tab from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShopDetailScreenTest {

    @Test
    @Config(qualifiers = "+w360dp-h1600dp")
    fun shopFromTheNearbyListOpensItsDetail() {
        val main = AppRun.startMain()
        val root = AppRun.openNearby(main)
        root.findText("바람 헤어 강남점")!!.tap()
        assertNotNull(settle { AppRun.texts(root).takeIf { "역삼동 역 2번 출구 도보 3분" in it } })
        AppRun.show(main, "shop-detail")
        // The review tab counts the shop's reviews (the coupon sum is the coupon button's).
        assertNotNull(root.findText("리뷰 3"))
        assertNotNull(root.findText("8,000원 쿠폰 받기"))
        // The home's buttons (the coupon's, the favourite heart and its count) stand apart.
        assertEquals(emptyList<String>(), AppRun.overlapping(root))
        // Share, call and map show their words in the buttons row; a tap on 전화 dials the shop, on 지도 opens its
        // location page.
        val row = root.findViewById<View>(R.id.homeShareButton).parent as View
        assertNotNull(row.findText("공유"))
        AppRun.touch(row.findText("전화")!!)
        assertEquals(Intent.ACTION_DIAL, settle { shadowOf(main).nextStartedActivity }?.action)
        AppRun.touch(row.findText("지도")!!)
        val host = main.supportFragmentManager.findFragmentById(R.id.taldanor_main_nav_host_fragment) as NavHostFragment
        assertNotNull(settle { host.childFragmentManager.primaryNavigationFragment as? ShopLocationInfoFragment })
    }

    /** On a phone-sized screen each page of the shop shows the stand-in's rows (the home's designer rows once crashed). */
    @Test
    @Config(qualifiers = "+w360dp-h640dp")
    fun everyPageOfTheShopShowsItsRows() {
        val main = AppRun.startMain()
        AppRun.navigate(main, AppDirections.createShopFragment(1))
        // A row of each page (the home's designers come further down); the style page's rows are photos, the shop's six styles.
        AppRun.everyPageShows(main, listOf("하늘의 한 줄 소개", "셋팅 펌", "바다의 한 줄 소개", null, "펌이 오래가요"), photos = 6, screen = "shop-detail-page")
    }

    /** A shop nobody has reviewed yet (the seed's 별빛 네일): its review page says so (its first page once crashed). */
    @Test
    @Config(qualifiers = "+w360dp-h640dp")
    fun aShopWithoutReviewsSaysSoOnItsReviewPage() {
        val main = AppRun.startMain()
        AppRun.navigate(main, AppDirections.createShopFragment(3))
        // Once the shop has loaded its tabs: 홈, 메뉴, 스타일, 리뷰.
        settle { main.window.decorView.find(TabLayout::class.java)?.getTabAt(3)?.takeIf { "${it.text}".startsWith("리뷰") } }!!.select()
        val shop = (main.supportFragmentManager.findFragmentById(R.id.taldanor_main_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        val page = settle { shop.childFragmentManager.findFragmentByTag("f3")?.view }!!
        assertNotNull(settle { page.findText(main.getString(R.string.message_empty_review)) })
        AppRun.show(main, "shop-without-reviews")
    }

    /** Another user's review on the shop's review page: its reply's link reports the reply, its more menu the review. */
    @Test
    @Config(qualifiers = "+w360dp-h640dp")
    fun anotherUsersReviewReportsItsReplyAndItself() {
        val reports = AppRun.server.store().list("reports")
        val before = reports.size()
        val main = AppRun.startMain()
        val root = main.window.decorView
        AppRun.navigate(main, AppDirections.createShopFragment(1))
        settle { root.find(TabLayout::class.java) }!!.getTabAt(4)!!.select()
        val shop = (main.supportFragmentManager.findFragmentById(R.id.taldanor_main_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        val page = settle { shop.childFragmentManager.findFragmentByTag("f4")?.view }!!
        val list = page.find(RecyclerView::class.java)!!
        // The seed's review 1, by another user, with the designer's reply 11.
        val row = settle { page.findText("꼼꼼하게 잘라 주셨어요")?.parent as View? ?: null.also { list.scrollBy(0, 200) } }!!
        list.scrollBy(0, maxOf(0, row.bottom - list.height)) // the whole row, its reply's link too
        AppRun.show(main, "shop-review-rows")

        row.findText(main.getString(R.string.review_report))!!.tap()
        val replyReport = settle { shadowOf(main).nextStartedActivity }!!
        assertEquals(1L to 11L, replyReport.extras!!.getLong("reviewId") to replyReport.extras!!.getLong("replyId"))
        val report = Robolectric.buildActivity(ReportActivity::class.java, replyReport).setup().get()
        val window = report.window.decorView
        (settle { window.findText("욕설·비방") }!!.parent as View).find(CheckBox::class.java)!!.tap()
        settle { window.findText(report.getString(R.string.report_submit))?.takeIf { it.isEnabled } }!!.tap()
        AppRun.answer(settle { AppRun.shownDialogs(report.supportFragmentManager).firstOrNull() }!!, "reply-report")
        val sent = settle { reports.takeIf { it.size() > before }?.last()?.asJsonObject }!!
        assertEquals("replies" to 11L, sent["kind"].asString to sent["targetId"].asLong)

        row.findViewById<View>(R.id.reviewMore).tap()
        val menu = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!
        menu.dialog!!.window!!.decorView.findText(main.getString(R.string.review_menu_report))!!.tap()
        val reviewReport = settle { shadowOf(main).nextStartedActivity }!!
        assertEquals(ReportActivity::class.java.name, reviewReport.component!!.className)
        assertEquals(1L, reviewReport.extras!!.getLong("reviewId"))
    }
}
