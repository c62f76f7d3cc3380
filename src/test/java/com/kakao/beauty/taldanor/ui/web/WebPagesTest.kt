/*
 * Drives the main activity through AppRun to open the notice, event, plain web and magazine
 * screens. For each, it checks which URL the WebView loads and, for the pages the backend serves,
 * what they contain. It ends by sharing a magazine through the share dialog. Each page step uses
 * the local loaded() helper, which waits until the shown WebView has a non-blank last loaded URL.
 */
package com.kakao.beauty.taldanor.ui.web

import android.content.Intent
import android.webkit.WebView
import app.br.AppDirections
import com.google.android.material.navigation.NavigationBarView
import com.kakao.beauty.taldanor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRun
import testing.AppRun.find
import testing.AppRun.settle
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    @Test
    fun noticeEventAndWebPagesLoadTheStandInsPagesAndAMagazineIsShared() {
        val main = AppRun.startMain()
        val root = main.window.decorView
        // Reads the Robolectric shadow's last loaded URL from the first shown WebView. A blank URL
        // or a missing WebView keeps settle waiting, and null after the wait means nothing loaded.
        fun loaded() = settle { root.find(WebView::class.java)?.let { shadowOf(it).lastLoadedUrl }?.takeIf { it.isNotBlank() } }

        // The notice page, from the My tab's entry: the stand-in serves it from its notices, newest first.
        val tabs = settle { root.find(NavigationBarView::class.java) }!!
        // The last menu item is taken as the My tab. Waiting for the text local lets that tab's
        // Compose content show before its notice entry is tapped.
        tabs.selectedItemId = tabs.menu.getItem(tabs.menu.size() - 1).itemId
        settle { AppRun.composeTexts(root).takeIf { "local" in it } }
        AppRun.tapCompose(root, main.getString(R.string.my_list_notice))
        val notices = loaded()!!
        assertEquals(AppRun.server.baseUrl() + "notices", notices)
        // Reads the served page over HTTP and checks that 새 기능 안내 appears before 서비스 점검 안내. If the
        // first title were missing, indexOf would give -1, which falls outside the range, so the
        // check fails.
        assertTrue(URL(notices).readText().indexOf("새 기능 안내") in 0 until URL(notices).readText().indexOf("서비스 점검 안내"))

        AppRun.navigate(main, AppDirections.createEventFragment("1", null))
        val event = loaded()!!
        // The event id 1 becomes the path events/1 under the backend's base URL.
        assertEquals(AppRun.server.baseUrl() + "events/1", event)
        assertTrue(URL(event).readText().contains("겨울 펌 할인"))

        AppRun.navigate(main, AppDirections.createDefaultWebFragment("https://help.example.com", "고객센터"))
        // An outside address is loaded exactly as given, without being pointed at the backend.
        assertEquals("https://help.example.com", loaded())

        // A magazine's share button opens the share dialog; KakaoTalk sharing goes to the stand-in's web sharer.
        AppRun.navigate(main, AppDirections.createMagazineDetailFragment(2))
        // The share button is found by content description because it carries no text.
        settle { AppRun.findDescribed(root, main.getString(R.string.style_area_share)) }!!.performClick() // the top bar's share button
        val dialog = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!
        AppRun.findDescribed(dialog.dialog!!.window!!.decorView, main.getString(R.string.share_talk))!!.performClick()
        // The talk share option starts an ACTION_VIEW activity whose data is a web sharer address.
        // The shadow records this intent instead of launching it.
        val shared = settle { shadowOf(main).nextStartedActivity }!!
        assertEquals(Intent.ACTION_VIEW, shared.action)
        assertTrue(shared.dataString!!.startsWith("https://sharer.kakao.com/"))
    }
}
