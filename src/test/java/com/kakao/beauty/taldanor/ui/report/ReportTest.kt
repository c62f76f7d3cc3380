/*
 * Reports each kind of subject once through ReportActivity and checks the server's reports list.
 * Before a reason is checked, the send button must refuse a tap. After a checked reason, send and
 * the confirm dialog, the last report must carry the expected kind, target id and ABUSE code, and
 * the activity must be finishing. The list is copied first and refilled in finally.
 */
package com.kakao.beauty.taldanor.ui.report

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.navigation.NavDirections
import app.br.AppDirections
import com.kakao.beauty.taldanor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRun
import testing.AppRun.findText
import testing.AppRun.settle
import testing.AppRun.tap

@RunWith(RobolectricTestRunner::class)
class ReportTest {

    @Test
    fun eachSubjectIsReportedWithTheChosenReasonAndNotWithoutOne() {
        val reports = AppRun.server.store().list("reports")
        val before = reports.deepCopy()
        try {
            val main = AppRun.startMain()
            // Each entry pairs navigation directions with the kind and id the server should
            // record; the reply case expects reply id 11, not review id 1.
            val subjects: List<Pair<NavDirections, Pair<String, Long>>> = listOf(
                AppDirections.createShopReportActivity(1) to ("shops" to 1L),
                AppDirections.createDesignerReportActivity(1) to ("stylers" to 1L),
                AppDirections.createMenuReportActivity(1) to ("products" to 1L),
                AppDirections.createStyleReportActivity(styleId = 1) to ("styles" to 1L),
                // From a shop's review list the shop's id comes along; the review is what is reported.
                AppDirections.createReviewReportActivity(2, shopId = 1) to ("reviews" to 2L),
                AppDirections.createReplyReportActivity(reviewId = 1, replyId = 11) to ("replies" to 11L),
            )
            for ((directions, expected) in subjects) {
                AppRun.navigate(main, directions)
                // Robolectric does not launch the activity that navigation starts, so it is built
                // from the intent main started last.
                val report = Robolectric.buildActivity(ReportActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
                val root = report.window.decorView
                val send = settle { root.findText(report.getString(R.string.report_submit)) }!!
                val reason = settle { root.findText("욕설·비방") }!! // the stand-in's reasons
                // The assertion expects tap() to report false while no reason is checked.
                assertFalse("no reason chosen yet", send.tap())

                (reason.parent as ViewGroup).let { row -> (0 until row.childCount).map(row::getChildAt).first { it is CheckBox } }.tap()
                settle(rounds = 12) { null } // one tap a second
                send.tap()
                AppRun.answer(settle { AppRun.shownDialogs(report.supportFragmentManager).firstOrNull() }!!, "report")
                // Each pass reads reports.last(), so it checks the report that pass just sent.
                val sent = reports.last().asJsonObject
                assertEquals(expected, sent["kind"].asString to sent["targetId"].asLong)
                assertEquals("ABUSE", sent["code"].asString)
                assertEquals(true, report.isFinishing)
            }
        } finally {
            // Emptied and refilled in place, so the store keeps the same list object.
            reports.run { while (size() > 0) remove(0); addAll(before) }
        }
    }
}
