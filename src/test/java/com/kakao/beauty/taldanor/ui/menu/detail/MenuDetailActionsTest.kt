/*
 * Runs three steps in order on one menu-detail screen (menu 2 of shop 1): favourite on and off, a
 * coupon download, and a reservation with an extra-charge option. Each step is confirmed in the
 * server's store, in the sheet's views, or in the navigation back stack. Dialogs from the coupon
 * step are dismissed before the options sheet opens, so "first shown dialog" finds the right one
 * each time.
 */
package com.kakao.beauty.taldanor.ui.menu.detail

import android.view.ViewGroup
import android.widget.CheckBox
import app.br.AppDirections
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.JsonPrimitive
import com.kakao.beauty.taldanor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.AppRun
import testing.AppRun.find
import testing.AppRun.findText
import testing.AppRun.settle
import testing.AppRun.tap

/** Menu detail: favourite on and off, coupon download, and reserve through the extra-charge options. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MenuDetailActionsTest {

    @Test
    fun favouriteCouponAndReserveWithAnOption() {
        // The store holds the server's data, so changes made through the screen can be read back
        // here directly.
        val store = AppRun.server.store()
        val main = AppRun.startMain()
        val root = main.window.decorView
        AppRun.navigate(main, AppDirections.createMenuFragment(shopId = 1, menuId = 2))
        settle { root.findText("셋팅 펌") }!!
        // Gson's JsonPrimitive compares integral numbers by value, so this equals the stored id 2
        // however it was written.
        val menu = JsonPrimitive(2)

        root.find(LottieAnimationView::class.java)!!.tap()
        // Unit.takeIf turns the check into a non-null value only once it holds, which is what
        // settle waits for.
        assertNotNull(settle { Unit.takeIf { store.ids("favorites", "products").contains(menu) } })
        settle(rounds = 10) { null } // the button takes one tap a second
        root.find(LottieAnimationView::class.java)!!.tap()
        assertNotNull(settle { Unit.takeIf { !store.ids("favorites", "products").contains(menu) } })

        settle { root.findText("8,000원 쿠폰 받기") }!!.tap()
        // The coupon sheet is the first dialog shown; its window's decor view is searched for the
        // coupon rows.
        val coupons = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!.dialog!!.window!!.decorView
        settle { coupons.findText("첫 방문 5천원") }!!.tap()
        // The coupon's row disappearing is the sign that the download has gone through.
        assertNotNull(settle { Unit.takeIf { coupons.findText("첫 방문 5천원") == null } })
        // The download must have left a coupon with couponTypeId 1 in the store.
        assertTrue(store.list("coupons").any { it.asJsonObject["couponTypeId"].asLong == 1L })
        // Every shown dialog is closed, so the next lookup of the first dialog finds the options
        // sheet.
        AppRun.shownDialogs(main.supportFragmentManager).forEach { it.dismiss() }
        settle(rounds = 5) { null }

        // Reserve: the menu's length options are offered; the chosen one goes to the reservation request.
        root.findText("예약하기")!!.tap()
        val options = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!
        val sheet = options.dialog!!.window!!.decorView
        // apply taps the label and still returns it, for the layout checks below.
        val label = settle { sheet.findText("어깨 아래 +10,000") }!!.apply { tap() }
        settle(rounds = 5) { null }
        // Each option's box stands beside its words; the chosen one alone is ticked.
        val rows = (label.parent.parent as ViewGroup).let { list -> (0 until list.childCount).map { list.getChildAt(it) as ViewGroup } }
        // Box before words: in each row, child 0 must end at or left of where child 1 starts, and
        // more than one option must be offered.
        assertTrue(rows.size > 1 && rows.all { it.getChildAt(0).right <= it.getChildAt(1).left })
        // Only the tapped label's row may have its CheckBox ticked.
        assertEquals(listOf(label.parent), rows.filter { (it.getChildAt(0) as CheckBox).isChecked })
        AppRun.save(sheet, "menu-extra-charge-options")
        sheet.findText(main.getString(R.string.save_button))!!.tap()
        // The save button leads to the reservation request; the wait ends when that screen's entry
        // is on top of the back stack.
        val entry = settle { AppRun.navController(main).currentBackStackEntry?.takeIf { it.destination.id == R.id.reservationRequestFragment } }!!
        assertEquals(2L, entry.arguments!!.getLong("menuId"))
        // The chosen option must arrive as menuOptionId 2, next to menuId 2 for this menu.
        assertEquals(2L, entry.arguments!!.getLong("menuOptionId"))
    }
}
