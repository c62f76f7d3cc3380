package com.kakao.beauty.taldanor.ui.magazine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.android.material.navigation.NavigationBarView
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.magazine.comment.MagazineCommentListActivity
import com.kakao.beauty.taldanor.ui.magazine.report.MagazineCommentReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppRun
import testing.AppRun.find
import testing.AppRun.settle
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+w360dp-h1600dp")
class MagazineTest {

    /**
     * The block yields null until a WebView exists and has a last-loaded URL, so settle keeps
     * polling; the !! fails the test if settle ends with null.
     */
    private fun page(activity: Activity): Pair<WebView, String> = settle {
        activity.window.decorView.find(WebView::class.java)?.let { web -> shadowOf(web).lastLoadedUrl?.let { web to it } }
    }!!

    /** The page's link as a tap on it reaches the screen's web view client. */
    private fun follow(web: WebView, link: String) = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
        // Only the URL varies; the other answers make the request look like a user's tap on the
        // top-level page, not a redirect or a frame's load.
        override fun getUrl() = Uri.parse(link)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }).also { settle(rounds = 80) { null } }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so each intent is consumed
     * once; setup() takes the new activity through create, start and resume.
     */
    private inline fun <reified T : Activity> started(from: Activity): T =
        shadowOf(from).nextStartedActivity.let { Robolectric.buildActivity(T::class.java, it).setup().get() }

    @Test
    fun theMagazinePageFromTheStandInsHostLeadsToItsCommentsAndACommentsReport() {
        val main = AppRun.startMain()
        val root = main.window.decorView
        // Switching the bottom bar to the styleBook tab shows the magazine card, and its title
        // must be among the Compose texts before it can be tapped.
        settle { root.find(NavigationBarView::class.java) }!!.selectedItemId = R.id.styleBook
        settle { AppRun.composeTexts(root).takeIf { "올겨울\n레이어드 컷" in it } }
        AppRun.tapCompose(root, "올겨울\n레이어드 컷")

        val (web, address) = page(main)
        // The address is the server's base URL plus magazines/1, the first magazine's page.
        assertEquals(AppRun.server.baseUrl() + "magazines/1", address)
        AppRun.show(main, "magazine")
        assertEquals(emptyList<String>(), AppRun.overlapping(root))
        // The page fills the space under the bar, down to the window's content bottom (Robolectric measures a web view
        // but gives it no frame, so its measured height tells).
        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        val bar = (web.parent as View).findViewById<View>(R.id.appBar)
        val content = main.findViewById<View>(android.R.id.content)
        // Worked example: content top 24 and height 1576, bar top 24 and height 56, gives 24 +
        // 1576 - 24 - 56 = 1520 for the web view's height.
        assertEquals(top(content) + content.height - top(bar) - bar.height, web.measuredHeight)
        assertEquals(content.width, web.measuredWidth)
        // The web view does not render the HTML, so the page is fetched directly from the same
        // address to check its words.
        val html = URL(address).readText()
        assertTrue(html.contains("올겨울 레이어드 컷 모음") && html.contains("댓글 2개"))

        // A true answer means the client handled the link itself instead of letting the web view
        // load it.
        assertTrue(follow(web, "app://magazines/1/comments"))
        // The comments screen is started from main, because the link was followed in main's web
        // view.
        val comments = started<MagazineCommentListActivity>(main)
        val commentsAddress = page(comments).second
        assertEquals(AppRun.server.baseUrl() + "magazines/1/comments", commentsAddress)
        // The extra rounds give the comments page time to finish before its screenshot.
        settle(rounds = 80) { null }
        AppRun.show(comments, "magazine-comments")
        assertEquals(emptyList<String>(), AppRun.overlapping(comments.window.decorView))
        assertTrue(URL(commentsAddress).readText().contains("단발머리: 레이어드 컷 따라 해봤어요"))

        // The report link also goes through main's web view, so its intent again comes from main.
        assertTrue(follow(web, "app://magazines/1/comments/2/report"))
        val report = started<MagazineCommentReportActivity>(main)
        val (reportWeb, reportAddress) = page(report)
        assertEquals(AppRun.server.baseUrl() + "magazines/1/comments/2/report", reportAddress)
        settle(rounds = 80) { null }
        AppRun.show(report, "magazine-report")
        assertTrue(URL(reportAddress).readText().contains("사진이 더 있으면 좋겠어요"))
        // The report page's close link closes the screen.
        assertTrue(follow(reportWeb, "app://close"))
        // isFinishing turns true once finish() has been called on the report screen.
        assertTrue(report.isFinishing)
    }
}
