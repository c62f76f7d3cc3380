package com.kakao.beauty.taldanor.ui.shop.detail

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.br.AppDirections
import app.databinding6.ShopHomeBinding
import com.google.gson.JsonPrimitive
import com.kakao.beauty.taldanor.R
import com.kakao.vectormap.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppRun
import testing.AppRun.find
import testing.AppRun.findText
import testing.AppRun.settle
import testing.AppRun.tap

/** The shop home's buttons row: favourite on and off, share, coupon download (the coupon list then holds it), location. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h640dp")
class ShopDetailActionsTest {

    private fun View.buttonsRow(): ShopHomeBinding? {
        (DataBindingUtil.getBinding<ViewDataBinding>(this) as? ShopHomeBinding)?.takeIf { isShown }?.let { return it }
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).buttonsRow()?.let { return it }
        return null
    }

    @Test
    fun favouriteShareCouponAndLocationFromTheShopHome() {
        val store = AppRun.server.store()
        val main = AppRun.startMain()
        val root = main.window.decorView
        AppRun.navigate(main, AppDirections.createShopFragment(1))
        val row = settle { root.buttonsRow() }!!
        val shop = JsonPrimitive(1)

        // Favourite on: the stand-in records it, the count moves from the stand-in's figure by one, the favourites list
        // shows the shop; then off.
        settle { row.subtitleText.text.toString().takeIf { it == "10" } }
        assertEquals("10", row.subtitleText.text.toString())
        row.footerLayout.tap()
        assertNotNull(settle { Unit.takeIf { store.ids("favorites", "shops").contains(shop) } })
        settle { row.subtitleText.text.toString().takeIf { it == "11" } }
        assertEquals("11", row.subtitleText.text.toString())
        AppRun.navigate(main, AppDirections.createFavoriteShopsFragment())
        assertNotNull(settle { AppRun.composeTexts(root).takeIf { "바람 헤어 강남점" in it } })
        AppRun.navController(main).popBackStack()
        val back = settle { root.buttonsRow() }!!
        back.footerLayout.tap()
        assertNotNull(settle { Unit.takeIf { !store.ids("favorites", "shops").contains(shop) } })
        assertEquals("10", settle { back.subtitleText.text.toString().takeIf { it == "10" } })

        // Share: the dialog's KakaoTalk button hands the shop to the (web) sharer.
        settle { root.buttonsRow() }!!.itemLayout.tap()
        val share = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!
        AppRun.findDescribed(share.dialog!!.window!!.decorView, main.getString(R.string.share_talk))!!.tap()
        val shared = settle { shadowOf(main).nextStartedActivity }!!
        assertTrue(shared.dataString, shared.dataString!!.contains("template_args%5BshopId%5D=1"))

        // Coupon download: the dialog lists the shop's coupons; a tapped one is issued and leaves the list.
        settle { root.findText("8,000원 쿠폰 받기") }!!.tap()
        val dialog = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!.dialog!!.window!!.decorView
        settle { dialog.findText("첫 방문 5천원") }!!.tap()
        assertNotNull(settle { Unit.takeIf { dialog.findText("첫 방문 5천원") == null } })
        assertTrue(store.list("coupons").any { it.asJsonObject["couponTypeId"].asLong == 1L })
        assertNotNull(dialog.findText("바다 실장 3천원"))
        AppRun.shownDialogs(main.supportFragmentManager).forEach { it.dismiss() }

        // Location: the map button opens the shop's location screen with its map.
        settle { root.buttonsRow() }!!.bottomLayout.tap()
        assertNotNull(settle { root.findText("길찾기") })
        assertNotNull(root.find(MapView::class.java))
        AppRun.show(main, "shop-location")

        // The issued coupon is in the account's coupon list.
        AppRun.navigate(main, AppDirections.coupon())
        assertNotNull(settle { root.findText("첫 방문 5천원") })
    }
}
