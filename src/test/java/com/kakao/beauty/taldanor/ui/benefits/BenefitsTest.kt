/*
 * Drives the app from launch to the My tab and checks that it flags new benefits. It then taps a
 * campaign on that tab and reads the answer dialog, opens the benefits screen, checks which
 * benefit periods are listed, and returns to confirm the new flag has cleared. One MyFragment
 * instance, found by walking nested fragment managers, is held across the whole run, so its view
 * model's flag is read both before and after the benefits screen is seen.
 */
package com.kakao.beauty.taldanor.ui.benefits

import com.google.android.material.navigation.NavigationBarView
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.my.MyFragment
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h1600dp")
class BenefitsTest {
    @Test
    fun benefitsAreMarkedNewUntilSeenAndTheMyCampaignAnswers() {
        val main = AppRun.startMain()
        val root = main.window.decorView
        val tabs = settle { root.find(NavigationBarView::class.java) }!!
        // The last menu item is taken as the My tab; setting selectedItemId to its id switches
        // tabs as a tap would.
        tabs.selectedItemId = tabs.menu.getItem(tabs.menu.size() - 1).itemId
        settle { AppRun.composeTexts(root).takeIf { "local" in it } }
        // MyFragment sits two child-fragment-manager levels below the activity's fragments;
        // single() fails the test if zero or several are found.
        val my = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<MyFragment>().single()
        // takeIf turns false into null, so the settled value is true only once the flag is set;
        // the ?: false makes a flag that never sets fail the assertion.
        assertTrue(settle { my.myViewModel.hasNewBenefits.value.takeIf { it } } ?: false)

        // The My tab's container campaign, from the stand-in; tapping it shows the campaign's answer.
        settle { root.findText("첫 예약 쿠폰 받기") }!!.tap()
        val answer = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!
        assertEquals(listOf("쿠폰을 드렸어요", "쿠폰함에서 확인해 주세요", "확인"), AppRun.texts(answer.dialog!!.window!!.decorView))
        answer.dismiss()

        // The current benefit is listed, the ended one is not; once seen, the tab no longer marks it new.
        AppRun.tapCompose(root, main.getString(R.string.my_benefit_title))
        assertEquals(R.id.benefits_fragment, AppRun.navController(main).currentDestination?.id)
        assertNotNull(settle { AppRun.composeTexts(root).takeIf { "2026.01.01 ~ 2099.12.31" in it } })
        assertFalse(AppRun.composeTexts(root).any { it.startsWith("2025.01.01") })
        AppRun.show(main, "benefits")
        assertEquals(emptyList<String>(), AppRun.unreadable(main))
        AppRun.navController(main).popBackStack()
        // This mirrors the earlier check: takeIf { !it } yields false only after the flag clears,
        // and ?: true makes a flag that stays set fail assertFalse.
        assertFalse(settle { my.myViewModel.hasNewBenefits.value.takeIf { !it } } ?: true)
    }
}
