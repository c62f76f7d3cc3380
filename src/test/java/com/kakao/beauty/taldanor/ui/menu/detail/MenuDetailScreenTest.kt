/*
 * Opens menu 1 of shop 1 from the main activity, waits for the menu's text to appear, and saves a
 * screenshot. Warnings from the log are printed before the assertion, which uses the screen's
 * texts as its failure message.
 */
package com.kakao.beauty.taldanor.ui.menu.detail

import android.util.Log
import app.br.AppDirections
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import testing.AppRun
import testing.AppRun.settle

/** Menu detail, opened as the program opens it, shows the menu's header and info from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MenuDetailScreenTest {

    @Test
    fun menuDetailShowsTheMenuFromTheStandIn() {
        val main = AppRun.startMain()
        AppRun.navigate(main, AppDirections.createMenuFragment(shopId = 1, menuId = 1))
        val shown = settle { AppRun.texts(main.window.decorView).takeIf { "여성 컷" in it } }
        AppRun.show(main, "menu-detail")
        // Printing WARN and above before the assertion makes any load errors show in the output
        // when the text never appears.
        ShadowLog.getLogs().filter { it.type >= Log.WARN }.forEach { println("[log] ${it.tag}: ${it.msg} ${it.throwable}") }
        assertTrue(AppRun.texts(main.window.decorView).toString(), shown != null)
    }
}
