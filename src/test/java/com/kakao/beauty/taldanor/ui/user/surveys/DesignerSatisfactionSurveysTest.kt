package com.kakao.beauty.taldanor.ui.user.surveys

import android.view.View
import android.widget.RadioButton
import app.br.AppDirections
import com.google.android.material.navigation.NavigationBarView
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppRun
import testing.AppRun.find
import testing.AppRun.findText
import testing.AppRun.settle
import testing.AppRun.tap

/**
 * The designer survey of a finished reservation (seed reservations 2 and 1 ended 10 and 40 days before the stand-in's
 * today): answered in its dialog from the reservation tab's card or the detail, recorded by the stand-in, then no
 * longer offered there.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h1600dp")
class DesignerSatisfactionSurveysTest {
    /** Answers the shown survey dialog: satisfied, not recommending; submit is enabled only once both are answered. */
    private fun answer(main: MainActivity) {
        val dialog = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull { it is DesignerSatisfactionSurveysDialogFragment } }!!
        val window = dialog.dialog!!.window!!.decorView
        val submit = window.findViewById<View>(R.id.surveys_submit_button)
        window.findViewById<RadioButton>(R.id.satisfactionGood).tap()
        settle(rounds = 80) { null }
        assertFalse(submit.isEnabled)
        window.findViewById<RadioButton>(R.id.recommendNo).tap()
        settle { submit.takeIf { it.isEnabled } }!!.tap()
    }

    private fun recorded(reservationId: Int) = settle {
        AppRun.server.store().list("surveys").map { it.asJsonObject }.lastOrNull { it["reservationId"].asInt == reservationId }
    }!!

    @Test
    fun answersTheSurveyFromTheReservationTabAndTheDetail() {
        val main = AppRun.startMain()
        val tabs = settle { main.window.decorView.find(NavigationBarView::class.java) }!!
        tabs.selectedItemId = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }.first { it.title == "예약" }.itemId
        settle { AppRun.composeTexts(main.window.decorView).takeIf { it.count { t -> t == "디자이너 만족도 조사" } == 2 } }!!
        assertTrue(AppRun.tapComposeText(main.window.decorView, "디자이너 만족도 조사"))
        answer(main)
        val survey = recorded(2)
        assertEquals(1, survey["stylerId"].asInt)
        assertTrue(survey["loyalStyler"].asBoolean && !survey["recommendStyler"].asBoolean)
        // The answered card loses its survey banner; the other finished reservation keeps its own.
        assertNotNull(settle { AppRun.composeTexts(main.window.decorView).takeIf { it.count { t -> t == "디자이너 만족도 조사" } == 1 } })
        AppRun.show(main, "survey-tab-answered")

        AppRun.navigate(main, AppDirections.createReservationDetailFragment(1))
        val button = settle { main.window.decorView.findText("예약 상태")?.takeIf { it.isShown } }!!
        button.tap()
        answer(main)
        assertEquals(3, recorded(1)["stylerId"].asInt)
        assertNotNull(settle { button.takeIf { !it.isShown } })
        // A later read from the stand-in no longer offers the survey answered from the tab.
        AppRun.navigate(main, AppDirections.createReservationDetailFragment(2))
        assertNotNull(settle { AppRun.texts(main.window.decorView).takeIf { "여성 컷" in it } })
        assertEquals(null, main.window.decorView.findText("예약 상태"))
        AppRun.show(main, "survey-detail-answered")
    }
}
