package com.kakao.beauty.taldanor.ui.designer.detail

import androidx.navigation.fragment.NavHostFragment
import app.br.AppDirections
import com.google.android.material.tabs.TabLayout
import com.kakao.beauty.taldanor.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppRun
import testing.AppRun.find
import testing.AppRun.findText
import testing.AppRun.settle
import testing.AppRun.tap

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

    /** On a phone-sized screen each page of the designer lists the stand-in's rows, and a menu row opens the menu. */
    @Test
    @Config(qualifiers = "+w360dp-h640dp")
    fun everyPageOfTheDesignerListsItsRowsAndAMenuRowOpensTheMenu() {
        val main = AppRun.startMain()
        val root = main.window.decorView
        AppRun.navigate(main, AppDirections.createDesignerDetailFragment(designerId = 1))
        // A row of each page (home, menus, styles, reviews); the style page's rows are photos, the designer's three styles.
        AppRun.everyPageShows(main, listOf("펌이 오래가요", "여성 컷", null, "꼼꼼하게 잘라 주셨어요"), photos = 3, screen = "designer-page")
        val tabs = settle { root.find(TabLayout::class.java) }!!
        val designer = (main.supportFragmentManager.findFragmentById(R.id.taldanor_main_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        tabs.getTabAt(1)!!.select()
        settle { designer.childFragmentManager.findFragmentByTag("f1")!!.view!!.findText("여성 컷") }!!.tap()
        assertNotNull(settle { AppRun.navController(main).currentDestination?.takeIf { it.id == R.id.menuFragment } })
        assertNotNull(settle { root.findText("여성 컷") })
        AppRun.show(main, "designer-menu-detail")
    }
}
