package com.kakao.beauty.taldanor

import com.google.android.material.navigation.NavigationBarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import testing.AppRun
import testing.AppRun.find
import testing.AppRun.settle

/**
 * Starts the program as Android does: the Application named in the manifest, then the launcher
 * activity, with the backend stand-in on a loopback port and the app's server settings pointing at
 * it. Prints what each screen it reaches shows and saves a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStartTest {

    @Test
    fun startsFromLauncherAndReachesMainScreenWithItsTabs() {
        assertTrue(RuntimeEnvironment.getApplication() is TaldanorApplication)

        val main = AppRun.startMain(onLogin = { AppRun.show(it, "01-login"); AppRun.signIn(it) }) { AppRun.show(it, "01-launch") }
        val tabs = settle { main.window.decorView.find(NavigationBarView::class.java) }!!
        assertEquals(5, tabs.menu.size())
        for (i in 0 until tabs.menu.size()) {
            tabs.selectedItemId = tabs.menu.getItem(i).itemId
            settle(rounds = 80) { null }
            AppRun.show(main, "%02d-main-%s".format(i + 2, tabs.menu.getItem(i).title))
        }
    }
}
