package com.kakao.beauty.taldanor.ui.myaround.search

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.widget.CheckedTextView
import android.widget.ImageView
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.kakao.beauty.taldanor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppRun
import testing.AppRun.find
import testing.AppRun.findText
import testing.AppRun.settle
import testing.AppRun.tap

/**
 * The nearby tab, reached from the start, lists the shops around the current region from the stand-in; a service-tab
 * filter chosen in its dialog, the shop information chosen in its own, and another shop tab search again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyAroundTabTest {

    @Test
    fun nearbyTabListsShopsAroundTheRegionByTabAndFilter() {
        val main = AppRun.startMain()
        val root = main.window.decorView
        settle { root.find(NavigationBarView::class.java) }!!.selectedItemId = R.id.myAround
        assertNotNull(settle { root.findText("바람 헤어 강남점") })
        AppRun.show(main, "nearby-tab")
        // A guest's location check fails on first open, and the tab says so in its own dialog.
        AppRun.answer(settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!, "nearby-location")
        settle(rounds = 80) { null }

        // The service-tab chip opens its dialog; a category the shop has no menu of empties the list.
        settle { root.findText("컷") }!!.tap()
        val dialog = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!
        settle { dialog.dialog!!.window!!.decorView.findText("염색") }!!.tap()
        assertNotNull(settle { Unit.takeIf { root.findText("바람 헤어 강남점") == null } })
        // The list says so.
        assertNotNull(settle { root.findText(main.getString(R.string.message_shop_list_empty_description)) })
        AppRun.show(main, "nearby-tab-empty")
        // Back from another screen the list restores its filters: the category chosen is no shop information, so the
        // shop-info chip counts none.
        val info = main.getString(R.string.shop_info)
        assertNotNull(root.findText(info))
        AppRun.mainController.pause().resume()
        assertNull(settle(rounds = 20) { AppRun.texts(root).firstOrNull { it.startsWith("$info ") } })

        // Another shop tab lists the shops of its service type.
        val tabs = root.find(TabLayout::class.java)!!
        tabs.getTabAt((0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == "네일샵" })!!.select()
        assertNotNull(settle { root.findText("별빛 네일 본점") })
        AppRun.show(main, "nearby-tab-nail")
    }

    @Test
    @Config(qualifiers = "+w360dp-h1600dp")
    fun shopInfoDialogShowsItsWordsAndChosenCodeAndFiltersTheList() {
        val main = AppRun.startMain()
        // A second hair shop near the first that lists no parking.
        val store = AppRun.server.store()
        val first = store.get("shops", 1)
        store.get("shops", 2).apply {
            add("latitude", first["latitude"]); add("longitude", first["longitude"])
            add("detaileds", JsonArray().apply { add("예약제") })
        }
        val root = main.window.decorView
        settle { root.find(NavigationBarView::class.java) }!!.selectedItemId = R.id.myAround
        assertNotNull(settle { root.findText("바람 헤어 강남점") })
        AppRun.answer(settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!, "nearby-location")
        assertNotNull(settle { root.findText("구름 헤어 홍대점") })

        val info = main.getString(R.string.shop_info)
        settle { root.findText(info) }!!.tap()
        val window = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!.dialog!!.window!!.decorView
        val parking = { settle { window.findText("주차 가능") as? CheckedTextView }!! }
        val unchosen = parking()
        // The words of the price dialog beside it, and the close image.
        assertNotNull(window.findText("초기화"))
        assertNotNull(window.findText("적용하기"))
        assertNotNull(window.findViewById<ImageView>(R.id.icon).drawable)
        // A code's look: its words' colour and its background's fill.
        val look = { v: CheckedTextView -> listOf(v.currentTextColor, (v.background?.current as? GradientDrawable)?.color?.defaultColor) }
        val before = look(unchosen)
        AppRun.save(window, "nearby-shop-info-before")

        unchosen.tap()
        val chosen = settle { parking().takeIf { it.isChecked } }!!
        assertNotEquals(before, look(chosen))
        assertEquals(before, look(window.findText("예약제") as CheckedTextView))
        assertEquals(emptyList<String>(), AppRun.overlapping(window))
        AppRun.save(window, "nearby-shop-info-chosen")

        window.findText("적용하기")!!.tap()
        // The list is emptied while it searches again: the kept shop is looked for in the same look as the gone one.
        assertNotNull(settle { Unit.takeIf { root.findText("구름 헤어 홍대점") == null && root.findText("바람 헤어 강남점") != null } })
        assertNotNull(settle { root.findText("$info (1)") })
        AppRun.show(main, "nearby-shop-info-applied")
    }

    /**
     * A place near 역삼동 that is not in the service yet has a row of its own: its call area dials it, and its request
     * button asks it to join, then shows that earlier request's result.
     */
    @Test
    @Config(qualifiers = "+w360dp-h1600dp")
    fun placeNotInTheServiceIsCalledAndAskedToJoin() {
        val main = AppRun.startMain()
        val root = AppRun.openNearby(main)
        val name = settle { root.findText("해오름 미용실") }!!
        assertNotNull(root.findText("바람 헤어 강남점"))
        assertNotNull(root.findText("역삼동 역 4번 출구 도보 7분"))
        AppRun.show(main, "nearby-unregistered-row")

        // The tap area over its name and location dials its number.
        AppRun.touch(name)
        val dial = settle { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:02-000-0901", dial.dataString)

        // Its request button opens the request dialog; the dialog's button asks the place to join.
        val request = main.getString(R.string.request_button_text)
        root.findText(request)!!.tap()
        fun dialogShowing(text: String) = settle {
            AppRun.shownDialogs(main.supportFragmentManager).firstOrNull { it.dialog!!.window!!.decorView.findText(text) != null }
        }
        val ask = dialogShowing("아직 입점 요청이 없어요")!!.dialog!!.window!!.decorView
        AppRun.save(ask, "nearby-register-request")
        ask.findText(request)!!.tap()
        AppRun.answer(dialogShowing("1명이 입점을 요청했어요")!!, "nearby-register-result")
        val requests = AppRun.server.store().list("unregisterShopRequests")
        assertEquals(1, requests.size())

        // The row's button now shows that earlier request's result, asking nothing more.
        val requested = settle { root.findText(main.getString(R.string.requested_button_text)) }!!
        AppRun.show(main, "nearby-unregistered-requested")
        requested.tap()
        assertNotNull(dialogShowing("1명이 입점을 요청했어요"))
        assertEquals(1, requests.size())
    }
}
