/*
 * Exercises the coupon screen reached from the My tab: registering by number (rejected and
 * accepted), the list that follows, the usage info dialog, the scan screen and the way back, and
 * the diff callback's rule for row identity versus content. openCoupons is the shared entry point.
 * It selects the last tab, waits for the My screen's text, taps the coupon entry, asserts the
 * destination, and returns the window root that every later lookup searches. The tests read
 * AppRun.server's store to check what registration added.
 */
package com.kakao.beauty.taldanor.ui.coupons

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.google.android.material.navigation.NavigationBarView
import app.coupon.ui.CouponDiffCallback
import com.kakao.beauty.model.taldanor.Coupon
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun
import testing.AppRun.find
import testing.AppRun.findText
import testing.AppRun.settle
import testing.AppRun.tap

@RunWith(RobolectricTestRunner::class)
class CouponsTest {

    /** The coupons screen as a user reaches it: the My tab, then its coupon entry. */
    private fun openCoupons(main: MainActivity): View {
        val root = main.window.decorView
        val tabs = settle { root.find(NavigationBarView::class.java) }!!
        tabs.selectedItemId = tabs.menu.getItem(tabs.menu.size() - 1).itemId
        settle { AppRun.composeTexts(root).takeIf { "local" in it } }
        AppRun.tapCompose(root, main.getString(R.string.my_coupon_title))
        assertEquals(R.id.myCouponFragment, AppRun.navController(main).currentDestination?.id)
        return root
    }

    @Test
    fun couponsAreListedRegisteredByNumberAndTellWhereTheyApply() {
        val main = AppRun.startMain()
        val root = openCoupons(main)
        val input = root.find(EditText::class.java)!!
        val register = root.findText(main.getString(R.string.coupon_register_submit)) as Button
        // With the input still empty, the register button starts disabled.
        assertFalse(register.isEnabled)

        // An unknown number shows the stand-in's answer and adds nothing.
        input.setText("NOPE")
        // takeIf waits until typing enables the button; tap() returns a Boolean, and the assertion
        // requires that the tap was handled.
        assertTrue(settle { register.takeIf { it.isEnabled } }!!.tap())
        assertNotNull(settle { root.findText("없는 쿠폰 번호입니다.") })
        // The store still holds exactly one coupon, so the rejected number added no record.
        assertEquals(1, AppRun.server.store().all("coupons") { true }.size)

        // A good one, typed over a second later (the button takes one tap a second): the complete dialog, then the
        // list holds it with its last day. Only coupons still usable are listed, the ones MY counts: not the ended one.
        settle(rounds = 10) { null }
        input.setText("WELCOME10")
        settle { register.takeIf { it.isEnabled } }!!.tap()
        val done = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!
        // The first argument is the failure message, so a missing discount text prints everything
        // the dialog showed.
        assertTrue(AppRun.texts(done.dialog!!.window!!.decorView).toString(), AppRun.texts(done.dialog!!.window!!.decorView).contains("10,000원 할인"))
        done.dismiss()
        assertNotNull(settle { root.findText("코드 쿠폰 1만원") })
        // The count line is formatted with 1, so only the newly registered coupon is counted and
        // the ended one in the store is not.
        assertNotNull(root.findText(main.getString(R.string.format_coupon_count, 1)))
        assertNotNull(root.findText("2099.12.31 23:59 까지"))
        assertNull(root.findText("지난 네일 쿠폰"))

        // Its rule opens the usage info: the shop where it applies.
        root.findText("지정된 매장에서만\u0020\u0020사용가능")!!.tap()
        // The takeIf waits until the dialog's window has laid out its texts, since an empty text
        // list means it is not ready yet.
        val info = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull()?.takeIf { AppRun.texts(it.dialog!!.window!!.decorView).isNotEmpty() } }
        assertEquals(listOf(main.getString(R.string.coupon_usage_info_shop_title), "구름 헤어"), AppRun.texts(info!!.dialog!!.window!!.decorView))
    }

    @Test
    fun theScanReadsNothingAndLeadsBackToTypingTheNumber() {
        val main = AppRun.startMain()
        val root = openCoupons(main)
        val input = root.find(EditText::class.java)!!
        input.setText("WEL")
        settle { AppRun.findDescribed(root, main.getString(R.string.coupon_scan_title)) }!!.tap()
        assertNotNull(settle { root.findText(main.getString(R.string.coupon_scan_message)) })
        assertEquals(R.id.couponScanFragment, AppRun.navController(main).currentDestination?.id)
        // The block always returns null, so settle gives null after ten rounds and ?: then reads
        // whether the first ImageView in the root is selected; it must not be.
        assertFalse(settle(rounds = 10) { null } ?: root.find(ImageView::class.java)!!.isSelected)

        main.onBackPressedDispatcher.onBackPressed()
        // A longer run of rounds lets the back navigation finish before the destination is
        // checked.
        settle(rounds = 80) { null }
        assertEquals(R.id.myCouponFragment, AppRun.navController(main).currentDestination?.id)
        assertTrue(root.find(EditText::class.java)!!.isShown)
    }

    @Test
    fun aCouponKeepsItsRowWhenItsStatusChanges() {
        val coupon = Coupon(1, 1, Coupon.Type.NONE, "첫 예약", Coupon.Status.BEFORE_USE, ServiceType.HAIR, 3000, 0, "2099-12-31", "")
        val used = Coupon(1, 1, Coupon.Type.NONE, "첫 예약", Coupon.Status.CONSUMED, ServiceType.HAIR, 3000, 0, "2099-12-31", "")
        // The two coupons differ only in status: items are the same, so the row is kept, while
        // contents differ, so the row is rebound.
        assertTrue(CouponDiffCallback.areItemsTheSame(coupon, used))
        assertFalse(CouponDiffCallback.areContentsTheSame(coupon, used))
    }
}
