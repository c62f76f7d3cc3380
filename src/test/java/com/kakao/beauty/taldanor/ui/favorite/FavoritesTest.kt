/*
 * Drives the running app through the favourites lists opened from the bottom bar's last tab. The
 * first test checks that each list shows its seeded entry and reads cleanly, then deletes a nail
 * menu through its confirmation dialog. The second test holds back the server's hair-styles answer
 * with two latches until the nail tab is picked, and checks that the late answer does not fill the
 * nail tab. The first test copies the server's favorites object and writes it back afterwards. The
 * @After hook resets beforeAnswer so a blocking hook cannot reach later tests.
 */
package com.kakao.beauty.taldanor.ui.favorite

import com.google.android.material.navigation.NavigationBarView
import app.br.AppDirections
import com.kakao.beauty.taldanor.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppRun
import testing.AppRun.find
import testing.AppRun.settle
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit.SECONDS
import java.util.function.Consumer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h1600dp")
class FavoritesTest {

    @Test
    fun theFavouriteListsShowTheStandInsEntriesByServiceTypeAndRemoveOne() {
        val store = AppRun.server.store()
        // A deep copy keeps the snapshot apart from the app's edits to the store, so the finally
        // block can put the original back.
        val favorites = store.`object`("favorites").deepCopy()
        try {
            val main = AppRun.startMain()
            val root = main.window.decorView
            val nav = AppRun.navController(main)
            val tabs = settle { root.find(NavigationBarView::class.java) }!!
            // Selects whichever item is last in the bar's menu, so this depends on the favourites
            // tab keeping that position.
            tabs.selectedItemId = tabs.menu.getItem(tabs.menu.size() - 1).itemId
            settle { AppRun.composeTexts(root).takeIf { "local" in it } }
            // The settle block never yields a value, so after popping, the UI just runs its 80
            // rounds before the next tap.
            fun back() = nav.popBackStack().also { settle(rounds = 80) { null } }
            fun open(title: Int, shows: String): List<String> {
                AppRun.tapCompose(root, main.getString(title))
                // If the expected text never appears, the current texts are returned instead of
                // null, so the caller's contains check fails on the real list rather than a null
                // dereference.
                return (settle { AppRun.composeTexts(root).takeIf { shows in it } } ?: AppRun.composeTexts(root)).also {
                    AppRun.show(main, "favorite-$shows")
                    assertEquals(emptyList<String>(), AppRun.unreadable(main))
                }
            }

            assertTrue(open(R.string.favorite_shops_title, "구름 헤어 홍대점").contains("구름 헤어 홍대점"))
            back()
            assertTrue(open(R.string.favorite_designers_screen_title, "하늘 원장여성").contains("하늘 원장여성"))
            back()
            assertTrue(open(R.string.favorite_magazines, "손상 없이 히피펌").contains("손상 없이 히피펌"))
            back()

            // Menus: the hair tab lists the hair menu, the nail tab the nail menu; removing it empties the tab.
            assertTrue(open(R.string.favorite_menu_title, "여성 컷").contains("여성 컷"))
            // Switching to the nail tab must drop the hair menu, which shows that each tab filters
            // by service type.
            AppRun.tapCompose(root, "네일샵")
            val nail = settle { AppRun.composeTexts(root).takeIf { "젤 네일" in it } }!!
            assertFalse(nail.contains("여성 컷"))
            AppRun.tapCompose(root, "삭제하기 버튼")
            // Deleting goes through a dialog, so the removal only happens once the first shown
            // dialog is answered.
            AppRun.answer(settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!, "favorite-delete")
            assertTrue(settle { AppRun.composeTexts(root).takeIf { main.getString(R.string.favorite_menu_empty) in it } } != null)
            // Checks the server store itself, not just the screen, for the removed product id 6.
            assertFalse(store.ids("favorites", "products").contains(com.google.gson.JsonPrimitive(6)))
        } finally {
            store.putObject("favorites", favorites)
        }
    }

    @After
    fun answerAll() { AppRun.server.beforeAnswer = Consumer {} }

    @Test
    fun anOlderTabsLateAnswerDoesNotReplaceTheFavouriteStylesOfTheTabPickedAfterIt() {
        // The hair tab's styles (the seed's one hair style) are answered only after the nail tab's.
        val hairAsked = CountDownLatch(1)
        val hairAnswers = CountDownLatch(1)
        AppRun.server.beforeAnswer = Consumer {
            // Only the HAIR styles request blocks: it signals hairAsked, then waits up to 30 s for
            // hairAnswers. A null query becomes the text "null" and does not match.
            if (it.path == "/v4/favorites/styles" && "serviceType=HAIR" in "${it.query}") { hairAsked.countDown(); hairAnswers.await(30, SECONDS) }
        }
        try {
            val main = AppRun.startMain()
            val root = main.window.decorView
            AppRun.navigate(main, AppDirections.createFavoriteStylesFragment())
            // Makes sure the hair request is already in flight before the nail tab is picked.
            assertTrue(hairAsked.await(30, SECONDS))
            AppRun.tapCompose(root, "네일샵")
            assertTrue(settle { AppRun.composeTexts(root).takeIf { main.getString(R.string.favorite_style_empty_message) in it } } != null)
            hairAnswers.countDown()
            // Gives the released hair answer time to arrive and be handled before the screen is
            // checked.
            settle(rounds = 80) { null }
            // No delete icon means no style card was drawn, so the hair answer did not replace the
            // nail tab's empty list.
            assertEquals(0, AppRun.composeDescriptions(root).count { it == "삭제 이미지" })
            assertTrue(main.getString(R.string.favorite_style_empty_message) in AppRun.composeTexts(root))
        } finally {
            // Counting down again in finally frees the blocked server thread if an assertion above
            // failed first.
            hairAnswers.countDown()
        }
    }
}
