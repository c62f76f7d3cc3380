/*
 * Exercises the settings tab, reached as the last item of the bottom navigation, through its
 * compose screens. It covers push and location agreements, a policy link, the developer API
 * address and account closing. Each test snapshots the parts of the server's store it changes with
 * deepCopy and restores them in finally, so later tests start from the same data. After each
 * screenshot, AppRun.unreadable checks the screen's texts, and navigation is asserted through the
 * nav controller's current destination.
 */
package com.kakao.beauty.taldanor.ui.settings

import android.content.Intent
import android.widget.EditText
import com.google.android.material.navigation.NavigationBarView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.LauncherActivity
import com.kakao.beauty.taldanor.ui.main.MainActivity
import com.kakao.sdk.auth.AuthApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import testing.AppRun
import testing.AppRun.find
import testing.AppRun.settle

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h1600dp")
class SettingsTest {

    private fun openSettings(): MainActivity {
        val main = AppRun.startMain()
        val tabs = settle { main.window.decorView.find(NavigationBarView::class.java) }!!
        // The settings tab is taken as the last menu item, whatever the number of items.
        tabs.selectedItemId = tabs.menu.getItem(tabs.menu.size() - 1).itemId
        // The result of this wait is ignored, so a screen without "local" only costs the wait and
        // does not fail here.
        settle { AppRun.composeTexts(main.window.decorView).takeIf { "local" in it } }
        return main
    }

    @Test
    fun pushAgreementAppLinksAndTheDeveloperApiUrl() {
        val store = AppRun.server.store()
        // deepCopy keeps an independent snapshot, because the same list object is emptied and
        // refilled in finally.
        val agreements = store.list("agreements").deepCopy()
        // Set before openSettings starts the app, and cleared in finally so it does not carry over
        // into other tests.
        System.setProperty("taldanor.debug", "true")
        try {
            val main = openSettings()
            val root = main.window.decorView
            val nav = AppRun.navController(main)
            AppRun.tapCompose(root, main.getString(R.string.setting))
            AppRun.show(main, "settings")
            assertEquals(emptyList<String>(), AppRun.unreadable(main))

            // The app-push agreement is saved to the stand-in.
            AppRun.tapCompose(root, main.getString(R.string.push_notification_setting))
            AppRun.show(main, "settings-push")
            assertEquals(emptyList<String>(), AppRun.unreadable(main))
            assertTrue(AppRun.toggleCompose(root, main.getString(R.string.app_push_agreement_title)))
            // Waits until the store holds an agreed APP_PUSH_ALLOW_AGREEMENT entry, showing that
            // the toggle reached the server.
            assertTrue(settle {
                store.all("agreements") { it["type"].asString == "APP_PUSH_ALLOW_AGREEMENT" && it["agreed"].asBoolean }.firstOrNull()
            } != null)
            // Pops back to the settings list and lets it settle before the next row is tapped.
            nav.popBackStack()
            settle(rounds = 80) { null }

            // An app link opens the stand-in's address for it.
            AppRun.tapCompose(root, main.getString(R.string.privacy_policy))
            // nextStartedActivity reads the recorded start, so the link only produces an intent
            // and nothing is opened.
            val link = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, link.action)
            assertEquals("https://policy.example.com/privacy", link.dataString)

            // The last rows: the installed app's version (a tap on it does nothing), after the developer option.
            assertTrue(AppRun.tapComposeText(root, "4.7.20"))

            // The developer screen shows the API address in use and stores a new one, then closes the app.
            AppRun.tapCompose(root, main.getString(R.string.developer_option))
            AppRun.tapCompose(root, main.getString(R.string.developer_api_url_change))
            val dialog = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!
            val url = dialog.dialog!!.window!!.decorView.find(EditText::class.java)!!
            // The dialog is prefilled with the address the app is using, which is the test
            // server's baseUrl.
            assertEquals(AppRun.server.baseUrl(), url.text.toString())
            url.setText("http://127.0.0.1:1/")
            AppRun.answer(dialog, "developer-api-url")
            // Saving the address finishes the main activity; the stored preference is checked only
            // after that.
            assertTrue(settle { main.isFinishing.takeIf { it } } == true)
            // Mode 0 is Context.MODE_PRIVATE. The file name comes from SharedPreferenceStorage, so
            // the test reads the same preferences the app wrote.
            val prefs = main.getSharedPreferences(com.kakao.beauty.data.local.internal.SharedPreferenceStorage.PREFS_NAME, 0)
            assertEquals("http://127.0.0.1:1/", prefs.getString("pref_taldanor_api_url", null))
        } finally {
            System.clearProperty("taldanor.debug")
            // Empties the live list in place and refills it from the snapshot, so anything holding
            // that list sees the restored entries.
            store.list("agreements").run { while (size() > 0) remove(0); addAll(agreements) }
        }
    }

    @Test
    fun locationConsentIsSavedAndThenAsksForTheLocationPermission() {
        val store = AppRun.server.store()
        val agreements = store.list("agreements").deepCopy()
        try {
            val main = openSettings()
            val root = main.window.decorView
            AppRun.tapCompose(root, main.getString(R.string.setting))
            AppRun.tapCompose(root, main.getString(R.string.location_terms_consent_setting))
            // Tapping the consent row must land on the location consent fragment.
            assertEquals(R.id.location_consent_setting_fragment, AppRun.navController(main).currentDestination?.id)
            AppRun.show(main, "settings-location")
            // All but the link's bullet, which the screen draws in the page's own colour (deepPurple on deepPurple).
            assertEquals(listOf("· 1.0"), AppRun.unreadable(main))
            assertTrue(AppRun.toggleCompose(root, main.getString(R.string.setting_title_location_policy)))
            assertTrue(settle {
                store.all("agreements") { it["type"].asString == "LOCATION_ALLOW_AGREEMENT" && it["agreed"].asBoolean }.firstOrNull()
            } != null)
            // The request is read from the shadow, and only its first requested permission is
            // compared.
            assertEquals(android.Manifest.permission.ACCESS_FINE_LOCATION,
                settle { shadowOf(main).lastRequestedPermission }?.requestedPermissions?.firstOrNull())
        } finally {
            store.list("agreements").run { while (size() > 0) remove(0); addAll(agreements) }
        }
    }

    @Test
    fun closingTheAccountWithdrawsItAndSignsOut() {
        val store = AppRun.server.store()
        // Every object and list the closing flow may change is snapshotted by name and put back in
        // finally.
        val objects = listOf("account", "profile", "favorites").associateWith { store.`object`(it).deepCopy() }
        val lists = listOf("coupons", "favoriteLocations", "pushTokens", "agreements", "quickStylers", "reservations", "withdrawals")
            .associateWith { store.list(it).deepCopy() }
        try {
            val main = openSettings()
            val root = main.window.decorView
            val nav = AppRun.navController(main)
            AppRun.tapCompose(root, main.getString(R.string.my_profile_action))
            AppRun.tapCompose(root, main.getString(R.string.account_close_title))
            assertEquals(R.id.account_close_info_fragment, nav.currentDestination?.id)
            AppRun.show(main, "account-close-info")
            assertEquals(emptyList<String>(), AppRun.unreadable(main))
            // Pages the info screen forward until pageComposeForward reports no further page,
            // settling 3 rounds each time, so the close button is reached.
            while (AppRun.pageComposeForward(root)) settle(rounds = 3) { null }
            AppRun.tapCompose(root, main.getString(R.string.close_button))

            // The reason goes to the stand-in; the account stays until the last step.
            assertEquals(R.id.account_close_reason_fragment, nav.currentDestination?.id)
            AppRun.show(main, "account-close-reason")
            assertEquals(emptyList<String>(), AppRun.unreadable(main))
            AppRun.tapCompose(root, "서비스 이용이 불편해요")
            AppRun.tapCompose(root, main.getString(R.string.link_text))
            // The reason is stored as soon as this step is confirmed, while the account stays
            // registered.
            assertEquals("SERVICE_INCONVENIENCE", store.list("withdrawals").last().asJsonObject["withdrawalReason"].asString)
            assertTrue(store.account()["registered"].asBoolean)

            assertEquals(R.id.account_close_fragment, nav.currentDestination?.id)
            AppRun.show(main, "account-close")
            assertEquals(emptyList<String>(), AppRun.unreadable(main))
            AppRun.tapCompose(root, main.getString(R.string.close))
            // The first close tap comes before confirm is agreed to and must open no dialog. Only
            // after confirm does close bring up the final dialog.
            assertTrue("not agreed yet", AppRun.shownDialogs(main.supportFragmentManager).isEmpty())
            AppRun.tapCompose(root, main.getString(R.string.confirm))
            AppRun.tapCompose(root, main.getString(R.string.close))
            AppRun.answer(settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!, "account-close")

            // After the final answer, the app restarts at LauncherActivity. The store marks the
            // account unregistered, and the SDK's token manager holds no token.
            val next = settle { shadowOf(main).nextStartedActivity }!!
            assertEquals(LauncherActivity::class.java.name, next.component?.className)
            assertFalse(store.account()["registered"].asBoolean)
            assertNull(AuthApiClient.instance.tokenManagerProvider.manager.getToken())
        } finally {
            // Runs in finally, so a failed assertion still leaves the store as it was for later
            // tests.
            objects.forEach { (name, value) -> store.putObject(name, value as JsonObject) }
            lists.forEach { (name, value) -> store.list(name).run { while (size() > 0) remove(0); addAll(value as JsonArray) } }
        }
    }

    /** The close reason left by its home icon and come back to: it shows again and still completes its step (it crashed on coming back, then on completing). */
    @Test
    fun theCloseReasonLeftForHomeAndComeBackToStillCompletes() {
        // withdrawals is the live list, and before is its copy, restored in finally.
        val withdrawals = AppRun.server.store().list("withdrawals")
        val before = withdrawals.deepCopy()
        // A screen's coroutine that throws ends the app; here the thread's handler keeps what it was handed.
        val crashes = mutableListOf<Throwable>()
        // The thread's own handler is kept so finally can put it back after the collecting one.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val main = openSettings()
            val root = main.window.decorView
            val nav = AppRun.navController(main)
            AppRun.tapCompose(root, main.getString(R.string.my_profile_action))
            AppRun.tapCompose(root, main.getString(R.string.account_close_title))
            while (AppRun.pageComposeForward(root)) settle(rounds = 3) { null }
            AppRun.tapCompose(root, main.getString(R.string.close_button))
            // Leaves the reason step through its home icon, which must land on main_fragment.
            AppRun.tapCompose(root, "홈")
            assertEquals(R.id.main_fragment, nav.currentDestination?.id)
            main.onBackPressedDispatcher.onBackPressed()
            // The wait requires the reason option to be drawn as well as the destination id, so
            // the screen is really shown again, not just navigated to.
            assertEquals(R.id.account_close_reason_fragment, settle { nav.currentDestination?.id?.takeIf { AppRun.composeTexts(root).contains("서비스 이용이 불편해요") } })
            AppRun.tapCompose(root, "서비스 이용이 불편해요")
            AppRun.tapCompose(root, main.getString(R.string.link_text))
            assertEquals(R.id.account_close_fragment, nav.currentDestination?.id)
            // No exception may have reached the collecting handler during the round trip and the
            // completed step.
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
            withdrawals.run { while (size() > 0) remove(0); addAll(before) }
        }
    }
}
