package com.kakao.beauty.taldanor.ui.style.book

import com.google.android.material.navigation.NavigationBarView
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.AppRun
import testing.AppRun.composeTexts
import testing.AppRun.find
import testing.AppRun.settle
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit.SECONDS
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StyleBookTabTest {

    private fun openTab(): MainActivity {
        val main = AppRun.startMain()
        settle { main.window.decorView.find(NavigationBarView::class.java) }!!.selectedItemId = R.id.styleBook
        // The chosen tag's contents come after the tags themselves.
        settle { composeTexts(main.window.decorView).takeIf { "CUT" in it && "올겨울\n레이어드 컷" in it } }
        return main
    }

    @After
    fun answerAll() { AppRun.server.beforeAnswer = Consumer {} }

    @Test
    fun showsTheCategoriesOfTheUsersGenderAndTheContentsOfTheChosenTag() {
        // A call for the contents of no tag, if the tab makes one, is answered only once the chosen tag's show: it comes late.
        val chosenShown = CountDownLatch(1)
        val late = AtomicBoolean()
        AppRun.server.beforeAnswer = Consumer { if (it.path == "/v2/stylebook/contents" && it.query == null) { late.set(true); chosenShown.await(30, SECONDS) } }
        val main = openTab()
        chosenShown.countDown()
        val root = main.window.decorView
        val shown = composeTexts(root)
        AppRun.show(main, "style-book")
        assertEquals(emptyList<String>(), AppRun.unreadable(main))
        // The signed-in account is female: her category order (cut, perm, colour), then the style book's tags.
        assertEquals(listOf("커트", "펌", "염색", "CUT", "PERM"), shown.take(5))
        assertTrue("올겨울\n레이어드 컷" in shown)
        // Under its title, a magazine's card reads its third line.
        assertTrue("모음" in shown)
        // Scrolled down, the list has no other tag's magazine, nor once a late answer has come.
        assertNull(settle(rounds = if (late.get()) 40 else 0) { AppRun.tapComposeText(root, "손상 없이\n히피펌").takeIf { it } })

        assertTrue(AppRun.tapComposeText(root, "PERM"))
        val perm = settle { composeTexts(root).takeIf { "손상 없이\n히피펌" in it } }!!
        assertFalse("올겨울\n레이어드 컷" in perm)
    }
}
