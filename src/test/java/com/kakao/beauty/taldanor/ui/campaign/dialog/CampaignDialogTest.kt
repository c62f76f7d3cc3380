package com.kakao.beauty.taldanor.ui.campaign.dialog

import com.google.android.material.navigation.NavigationBarView
import com.google.gson.JsonParser
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.AppRun
import testing.AppRun.find
import testing.AppRun.settle
import testing.AppRun.tap

/** A dialog campaign of the stand-in as the My tab opens it, and the result of taking part. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CampaignDialogTest {

    /** The stand-in's survey campaign, as a dialog on the My tab that asks the server for its result. */
    private fun openTheMyTab(): MainActivity {
        // Home opens no campaign; the My tab, the keyword search, the shop and the booking screens do.
        val campaign = AppRun.server.store().list("campaignGroups")[0].asJsonObject.getAsJsonArray("campaigns")[0].asJsonObject
        campaign.addProperty("campaignType", "CALL_DIALOG")
        campaign.add("targetPages", JsonParser.parseString("""[{"ids": [], "screen": "my.my_home"}]"""))
        val main = AppRun.startMain()
        val tabs = settle { main.window.decorView.find(NavigationBarView::class.java) }!!
        tabs.selectedItemId = tabs.menu.getItem(tabs.menu.size() - 1).itemId
        return main
    }

    @Test
    fun theMyTabsDialogCampaignLeadsToItsResult() = takePart(openTheMyTab())

    @Test
    fun theDialogsResultArrivesAfterTheScreenIsRecreated() {
        val main = openTheMyTab()
        settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull { it is CampaignDialogFragment } } ?: error("no campaign dialog")
        // Turning the device while the dialog shows builds the screen anew under it, and the My tab shows its campaign
        // once more; the user closes that one and takes part in the first.
        AppRun.mainController.recreate()
        val turned = AppRun.mainController.get()
        settle { AppRun.shownDialogs(turned.supportFragmentManager).filterIsInstance<CampaignDialogFragment>().takeIf { it.size == 2 } }!!.last().dismiss()
        takePart(turned)
    }

    private fun takePart(main: MainActivity) {
        val dialog = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull { it is CampaignDialogFragment } } ?: error("no campaign dialog")
        val window = dialog.dialog!!.window!!.decorView
        assertTrue(window.findViewById<android.view.View>(R.id.campaign_dialog_image_view).tap())
        val result = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull { it !is CampaignDialogFragment } } ?: error("no result dialog")
        assertTrue(AppRun.texts(result.dialog!!.window!!.decorView).containsAll(listOf("고맙습니다", "추천을 준비했어요", "보기")))
    }
}
