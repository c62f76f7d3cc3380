package com.kakao.beauty.taldanor.ui.shop.detail

import com.google.android.material.navigation.NavigationBarView
import com.kakao.beauty.taldanor.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.AppRun
import testing.AppRun.find
import testing.AppRun.findText
import testing.AppRun.settle
import testing.AppRun.tap

/** A shop tapped in the nearby list opens its detail: header and home tab from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShopDetailScreenTest {

    @Test
    fun shopFromTheNearbyListOpensItsDetail() {
        val main = AppRun.startMain()
        val root = main.window.decorView
        settle { root.find(NavigationBarView::class.java) }!!.selectedItemId = R.id.myAround
        settle { root.findText("바람 헤어 강남점") }!!
        AppRun.shownDialogs(main.supportFragmentManager).forEach { AppRun.answer(it, "nearby-location") }
        root.findText("바람 헤어 강남점")!!.tap()
        assertNotNull(settle { AppRun.texts(root).takeIf { "역삼동 역 2번 출구 도보 3분" in it } })
        AppRun.show(main, "shop-detail")
        // The review tab counts the shop's reviews (the coupon sum is the coupon button's).
        assertNotNull(root.findText("리뷰 3"))
        assertNotNull(root.findText("8,000원 쿠폰 받기"))
    }
}
