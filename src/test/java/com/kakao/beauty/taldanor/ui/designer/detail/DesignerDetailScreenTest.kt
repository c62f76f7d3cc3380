package com.kakao.beauty.taldanor.ui.designer.detail

import app.br.AppDirections
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.AppRun
import testing.AppRun.settle

/** Designer detail, opened as the program opens it, shows the designer and the home tab from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DesignerDetailScreenTest {

    @Test
    fun designerDetailShowsTheDesigner() {
        val main = AppRun.startMain()
        AppRun.navigate(main, AppDirections.createDesignerDetailFragment(designerId = 1))
        val shown = settle { AppRun.texts(main.window.decorView).takeIf { "하늘의 한 줄 소개" in it } }
        AppRun.show(main, "designer-detail")
        assertNotNull(shown)
    }
}
