/*
 * Drives designer 2's detail header. The favourite is toggled on and then off, and each state is
 * checked both in the store's favorites/stylers id set and in the button's count. The coupon
 * button's dialog then issues a coupon. A second test makes the coupon-type request fail and
 * expects its message as a toast. beforeAnswer is shared server state, so the @After hook resets
 * it to a no-op after each test, keeping the failure out of later tests.
 */
package com.kakao.beauty.taldanor.ui.designer.detail

import android.widget.TextView
import app.br.AppDirections
import backend.BackendServer
import com.google.gson.JsonPrimitive
import com.kakao.beauty.taldanor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import testing.AppRun
import testing.AppRun.findText
import testing.AppRun.settle
import testing.AppRun.tap
import java.util.function.Consumer

/** The designer header's favourite (on and off) and coupon-download buttons. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DesignerDetailActionsTest {

    @Test
    fun favouriteAndCouponDownloadFromTheDesignerHeader() {
        val store = AppRun.server.store()
        val main = AppRun.startMain()
        val root = main.window.decorView
        AppRun.navigate(main, AppDirections.createDesignerDetailFragment(designerId = 2))
        val favourite = settle { root.findViewById<TextView>(R.id.designer_header_favorite)?.takeIf { it.text == "10" } }!!
        // The store's ids are JSON elements, so the designer id is wrapped as JsonPrimitive for
        // contains to match.
        val designer = JsonPrimitive(2)

        favourite.tap()
        // Both conditions must hold together: the server records the favourite, and the count
        // reads one higher, 10 to 11.
        assertNotNull(settle { Unit.takeIf { store.ids("favorites", "stylers").contains(designer) && favourite.text == "11" } })
        settle(rounds = 10) { null } // the button takes one tap a second
        favourite.tap()
        assertNotNull(settle { Unit.takeIf { !store.ids("favorites", "stylers").contains(designer) && favourite.text == "10" } })

        // The coupon button opens the designer's coupons at the shop; the designer's own is issued when tapped.
        settle { root.findText("8,000원 쿠폰 받기") }!!.tap()
        val dialog = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!.dialog!!.window!!.decorView
        settle { dialog.findText("바다 실장 3천원") }!!.tap()
        assertNotNull(settle { Unit.takeIf { dialog.findText("바다 실장 3천원") == null } })
        // Tapping the coupon removes its row from the dialog, and the store gains a coupon whose
        // couponTypeId is 2.
        assertTrue(store.list("coupons").any { it.asJsonObject["couponTypeId"].asLong == 2L })
    }

    @After
    fun answerAll() { AppRun.server.beforeAnswer = Consumer {} }

    @Test
    fun aFailedCouponListShowsItsMessageInTheDownloadDialog() {
        val main = AppRun.startMain()
        AppRun.navigate(main, AppDirections.createDesignerDetailFragment(designerId = 2))
        val coupons = settle { main.window.decorView.findText("8,000원 쿠폰 받기") }!!
        // The designer's coupon list then fails, as on a server error.
        AppRun.server.beforeAnswer = Consumer { if (it.path.endsWith("/coupontypes")) throw BackendServer.ApiError(500, "잠시 후 다시 시도해 주세요.") }
        coupons.tap()
        assertNotNull(settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() })
        assertEquals("잠시 후 다시 시도해 주세요.", settle { ShadowToast.getTextOfLatestToast()?.toString() })
    }
}
