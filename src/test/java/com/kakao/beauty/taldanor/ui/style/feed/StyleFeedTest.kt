package com.kakao.beauty.taldanor.ui.style.feed

import app.br.AppDirections
import com.kakao.beauty.model.taldanor.ServiceType
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.AppRun
import testing.AppRun.settle

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StyleFeedTest {

    @Test
    fun shopStyleFeed() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val main = AppRun.startMain()
        AppRun.navigate(main, AppDirections.createShopStyleFeedFragment(shopId = 1, serviceType = ServiceType.HAIR))
        settle { null }
        AppRun.show(main, "style-feed-shop")
    }

    @Test
    fun styleDetail() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val main = AppRun.startMain()
        AppRun.navigate(main, AppDirections.createStyleFragment(styleId = 1))
        settle { null }
        AppRun.show(main, "style-detail")
    }
}
