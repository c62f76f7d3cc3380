/*
 * Four tests, each starting the main activity and opening the My tab through openMyTab. openMyTab
 * selects the bottom bar's last item and waits until the account name "local" and the coupon count
 * are shown. The tests compare the shown counts with the server's home-info answer, tap Compose
 * texts by label, and check where each tap leads: a nav destination, an external link intent, or,
 * after sign-out, the launcher's sign-in screen.
 */
package com.kakao.beauty.taldanor.ui.my

import com.google.android.material.navigation.NavigationBarView
import com.google.gson.JsonParser
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.LauncherActivity
import com.kakao.beauty.taldanor.ui.main.MainActivity
import com.kakao.sdk.auth.AuthApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import testing.AppRun
import testing.AppRun.find
import testing.AppRun.findText
import testing.AppRun.settle
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h1600dp")
class MyTabTest {

    private fun openMyTab(main: MainActivity): List<String> {
        val tabs = settle { main.window.decorView.find(NavigationBarView::class.java) }!!
        // The bar's last item is chosen by position, whatever its id is.
        tabs.selectedItemId = tabs.menu.getItem(tabs.menu.size() - 1).itemId
        val coupons = main.getString(R.string.my_coupon_title)
        // Signed in, the account's name and then its counts come from the stand-in.
        return settle { AppRun.composeTexts(main.window.decorView).takeIf { "local" in it && it.getOrNull(it.indexOf(coupons) - 1) != "" } }
            ?: AppRun.composeTexts(main.window.decorView)
    }

    @Test
    fun theMyTabShowsTheAccountItsCountsAndOpensTheFavourites() {
        val main = AppRun.startMain()
        val shown = openMyTab(main)

        // The Kakao stand-in's account name, and the counts the backend stand-in computes for the account.
        val info = URL(AppRun.server.baseUrl() + "v1/user/home/info").openConnection().run {
            setRequestProperty("accessToken", "test")
            JsonParser.parseString(getInputStream().reader().readText()).asJsonObject
        }
        val name = shown.indexOf("local")
        assertTrue(shown.toString(), name >= 0)
        // Each count is the text just before its title. If the server says 3 coupons, the text
        // before the coupon title must be "3".
        assertEquals(info["numberOfCoupon"].asInt.toString(), shown[shown.indexOf(main.getString(R.string.my_coupon_title)) - 1])
        assertEquals(info["numberOfBenefit"].asInt.toString(), shown[shown.indexOf(main.getString(R.string.my_benefit_title)) - 1])
        val favourites = listOf(R.string.favorite_shops_title, R.string.favorite_designers_screen_title, R.string.favorite_menu_title,
            R.string.favorite_style_title, R.string.favorite_magazines).map(main::getString)
        // All five favourites entries must be listed on the tab.
        assertTrue(shown.toString(), shown.containsAll(favourites))

        // tapComposeText returns false when no text with that label is on screen.
        assertTrue(AppRun.tapComposeText(main.window.decorView, main.getString(R.string.favorite_magazines)))
        settle(rounds = 80) { null }
        // The extra rounds let navigation finish before the current destination is read.
        assertEquals(R.id.favorite_magazines_fragment, AppRun.navController(main).currentDestination?.id)
    }

    @Test
    fun theNoticeBarShowsTheNewestNoticeAndOpensIt() {
        val main = AppRun.startMain()
        openMyTab(main)
        // The stand-in's newest notice (number 2) titles the bar, and its tap opens the notice's link.
        assertNotNull(settle { AppRun.composeTexts(main.window.decorView).takeIf { "새 기능 안내" in it } })
        AppRun.show(main, "my-notice")
        // AppRun.unreadable must report nothing on the notice screen.
        assertEquals(emptyList<String>(), AppRun.unreadable(main))
        assertTrue(AppRun.tapComposeText(main.window.decorView, "새 기능 안내"))
        // The tap starts an activity whose data is the notice link carrying no=2, the newest
        // notice's number.
        assertEquals("https://notice.example.com/notices?no=2", settle { shadowOf(main).nextStartedActivity }?.dataString)
    }

    @Test
    fun contactUsOpensTheStandInsRequestLink() {
        val main = AppRun.startMain()
        openMyTab(main)
        assertTrue(AppRun.tapComposeText(main.window.decorView, main.getString(R.string.my_list_contact_us)))
        // The contact entry opens the request page as an external link, read from the started
        // intent's data.
        assertEquals("https://help.example.com/request", settle { shadowOf(main).nextStartedActivity }?.dataString)
    }

    @Test
    fun signingInShowsTheAccountAndSigningOutLeadsBackToTheSignIn() {
        // The onLogin callback marks that sign-in was asked for, then signs in through AppRun.
        var signInShown = false
        val main = AppRun.startMain(onLogin = { signInShown = true; AppRun.signIn(it) })
        assertTrue(signInShown)
        assertTrue(openMyTab(main).contains("local"))

        assertTrue(AppRun.tapComposeText(main.window.decorView, "설정"))
        settle(rounds = 80) { null }
        assertTrue(AppRun.tapComposeText(main.window.decorView, main.getString(R.string.logout)))
        // Logging out needs the confirm dialog answered; "logout" is the answer AppRun.answer
        // gives it.
        AppRun.answer(settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!, "logout")
        // After sign-out the app starts another activity; its intent is used below to build the
        // launcher.
        val next = settle { shadowOf(main).nextStartedActivity }!!

        // The Kakao token is gone, and the launch shows the sign-in screen again.
        assertNull(AuthApiClient.instance.tokenManagerProvider.manager.getToken())
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, next).setup().get()
        val login = launcher.getString(R.string.login_kakao_account)
        // Each poll answers any dialog the launcher shows first, then looks for the sign-in label;
        // the test passes once that label appears.
        assertNotNull(settle {
            AppRun.shownDialogs(launcher.supportFragmentManager).firstOrNull()?.let { AppRun.answer(it, "launch-dialog") }
            launcher.window.decorView.findText(login)
        })
    }
}
