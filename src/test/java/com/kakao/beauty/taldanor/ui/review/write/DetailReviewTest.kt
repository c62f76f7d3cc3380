/*
 * Opens the review detail screen for reservation 1 in the running app and checks that the review's
 * comment, shop and designer line and menu all show. It then deletes the review through the
 * confirmation dialog and waits for the deleted toast. Reopening the same reservation shows the
 * menu without the comment.
 */
package com.kakao.beauty.taldanor.ui.review.write

import android.widget.Button
import app.br.AppDirections
import com.kakao.beauty.taldanor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import testing.AppRun
import testing.AppRun.findText
import testing.AppRun.settle
import testing.AppRun.tap

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailReviewTest {

    @Test
    fun showsTheReviewOfTheReservationAndDeletesIt() {
        val main = AppRun.startMain()
        AppRun.navigate(main, AppDirections.createReviewDetailFragment(reservationId = 1))
        // Waiting on the comment text ensures the review has loaded before the screenshot and the
        // other checks. The !! fails the test if the comment never appears.
        val shown = settle { AppRun.texts(main.window.decorView).takeIf { "다음에도 올게요" in it } }!!
        AppRun.show(main, "detail-review")
        assertTrue(shown.containsAll(listOf("구름 헤어 홍대점/노을 디자이너", "디자인 컷")))

        main.window.decorView.findText(main.getString(R.string.delete_review))!!.tap()
        val dialog = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!
        AppRun.answer(dialog, "review-delete")
        assertEquals(main.getString(R.string.review_deleted), settle { ShadowToast.getTextOfLatestToast() })

        // Opened again, the reservation has no review to show.
        AppRun.navigate(main, AppDirections.createReviewDetailFragment(reservationId = 1))
        val after = settle { AppRun.texts(main.window.decorView).takeIf { "디자인 컷" in it } }!!
        assertFalse("다음에도 올게요" in after)
    }
}
