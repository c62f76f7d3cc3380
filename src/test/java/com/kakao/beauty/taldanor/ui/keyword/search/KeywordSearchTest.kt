/*
 * Drives keyword search from home's search bar. It covers the recommended brand shops, suggestions
 * for a typed term, the result tabs, and the history that keeps the term. openSearch waits for
 * home, taps the bar and waits for the search destination. shows waits until every given text is
 * present and returns all texts, or fails by listing what is on screen. The second test seeds two
 * history terms in storage before start, deletes one by its button and the rest through a confirm
 * dialog, and checks storage after each step.
 */
package com.kakao.beauty.taldanor.ui.keyword.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.kakao.beauty.data.local.internal.SharedPreferenceStorage
import com.kakao.beauty.model.taldanor.History
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppRun
import testing.AppRun.find
import testing.AppRun.findText
import testing.AppRun.settle
import testing.AppRun.tap

/** The keyword search as home's search bar opens it: its home, suggestions, results and history. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KeywordSearchTest {

    private fun openSearch(main: MainActivity): View {
        val root = main.window.decorView
        settle { AppRun.texts(root).takeIf { "새로 문을 연 매장" in it } } ?: error("home did not load")
        check(AppRun.tapComposeText(root, "매장, 디자이너를 찾아보세요"))
        // settle yields the current destination id, and the assert compares it with the search
        // fragment.
        assertEquals(R.id.keywordSearchFragment, settle { AppRun.navController(main).currentDestination?.id })
        return root
    }

    private fun shows(root: View, vararg texts: String) =
        settle { AppRun.texts(root).takeIf { it.containsAll(texts.toList()) } } ?: error(AppRun.texts(root).toString())

    @Test
    @Config(qualifiers = "+w360dp-h1600dp")
    fun searchesWithSuggestionsAndResultsAndKeepsTheTermInTheHistory() {
        val main = AppRun.startMain()
        val root = openSearch(main)
        // The search home's recommended brand shops.
        shows(root, "헤어 브랜드", "바람 헤어")

        val input = root.find(EditText::class.java)!!
        input.setText("바람")
        // A suggestion for the typed term appears before anything is submitted.
        shows(root, "바람 헤어 강남점")
        // Submits as the keyboard's search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The takeIf keeps settle waiting until the destination is the result fragment itself, not
        // any earlier one.
        assertEquals(R.id.keywordSearchResultFragment,
            settle { AppRun.navController(main).currentDestination?.id?.takeIf { it == R.id.keywordSearchResultFragment } })
        // Shops and designers whose names hold the term; the nail shop's do not.
        val results = shows(root, "바람 헤어 강남점", "하늘 원장 · 경력 4년", "바다 실장 · 경력 5년")
        assertFalse(results.any { "별빛" in it })
        AppRun.show(main, "keyword-search-result")
        // Each result row's name, rating, counts, hours and address stand apart.
        assertEquals(emptyList<String>(), AppRun.overlapping(root))
        // The hair shop tab lists the hair shops the term finds.
        root.findText(main.getString(R.string.hair_shop))!!.tap()
        // The result list's pager (전체, 헤어샵, ...) stands inside the result screen's own pager.
        val pager = root.find(ViewPager2::class.java)!!.getChildAt(0).find(ViewPager2::class.java)!!
        // Position 1 of the inner pager's RecyclerView is the hair shop page. The wait ends only
        // once that page is current and shows the shop.
        val hairShops = settle {
            (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)?.itemView
                ?.let { AppRun.texts(it) }?.takeIf { pager.currentItem == 1 && "바람 헤어 강남점" in it }
        } ?: error(AppRun.texts(root).toString())
        // A matching hair shop must not come with this tab's no-result message.
        assertFalse(main.getString(R.string.no_search_result_in_this_tab) in hairShops)
        AppRun.show(main, "keyword-search-result-hair-shops")

        // Pops back to the main fragment and keeps it, so reopening search builds a fresh search
        // home that reads the history.
        AppRun.navController(main).popBackStack(R.id.main_fragment, false)
        openSearch(main)
        shows(root, "최근 검색어", "바람")
    }

    @Test
    fun historyEntriesAreDeletedOneByOneOrAllAfterConfirming() {
        val storage = SharedPreferenceStorage(RuntimeEnvironment.getApplication())
        // Written to storage before the app starts, so the search home reads these two terms.
        storage.searchHistories = listOf(History.SearchTerm("히피펌", 2L), History.SearchTerm("컷", 1L))
        val main = AppRun.startMain()
        val root = openSearch(main)
        shows(root, "최근 검색어", "히피펌", "컷")

        // The delete button beside the first term.
        assertTrue(AppRun.findDescribed(root, "삭제")!!.tap())
        settle { AppRun.texts(root).takeIf { "히피펌" !in it } } ?: error(AppRun.texts(root).toString())
        // Storage keeps only the second term, so the per-row delete removes exactly one entry.
        assertEquals(listOf("컷"), storage.searchHistories.map { it.query })

        root.findText("전체 삭제")!!.tap()
        val dialog = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!
        // The delete-all takes effect only after the dialog is answered, and then the history
        // header disappears.
        AppRun.answer(dialog, "keyword-search-delete-all")
        settle { AppRun.texts(root).takeIf { "최근 검색어" !in it } } ?: error(AppRun.texts(root).toString())
        assertEquals(emptyList<History.SearchTerm>(), storage.searchHistories)
    }
}
