package com.kakao.beauty.taldanor.ui.location.search

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.google.android.material.navigation.NavigationBarView
import com.kakao.beauty.data.local.internal.SharedPreferenceStorage
import com.kakao.beauty.taldanor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.AppRun
import testing.AppRun.find
import testing.AppRun.findText
import testing.AppRun.settle
import testing.AppRun.tap

/** Location search as Home's region header opens it: saved places, the stand-in's regions, the chosen region back on Home. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LocationSearchTest {

    /** Home once it shows [region] and, among its recommended menus, [shop] of that region. */
    private fun home(root: View, region: String, shop: String) =
        settle { AppRun.texts(root).takeIf { region in it && shop in it } } ?: error(AppRun.texts(root).toString())

    /** Taps Home's region header and starts the location search it asks for. */
    private fun openFromHome(main: Activity, region: String): Activity {
        check(AppRun.tapComposeText(main.window.decorView, region))
        val intent = settle { shadowOf(main).nextStartedActivity }!!
        return Robolectric.buildActivity(LocationSearchActivity::class.java, intent).setup().get()
    }

    private fun shows(activity: Activity, vararg texts: String) =
        settle { AppRun.texts(activity.window.decorView).takeIf { it.containsAll(texts.toList()) } } ?: error(AppRun.texts(activity.window.decorView).toString())

    @Test
    fun aRegionFoundAndPickedBecomesHomesRegionAndTheSearchIsKeptInTheHistory() {
        val main = AppRun.startMain()
        home(main.window.decorView, "강남구 역삼동", "바람 헤어 강남점")

        val search = openFromHome(main, "강남구 역삼동")
        // The current region as the term, the account's saved place, no searches yet.
        shows(search, "강남구 역삼동", "회사", "최근 검색 기록이 없어요")
        val term = search.findViewById<EditText>(R.id.location_search_term)
        term.setText("서교")
        term.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shows(search, "서교동")
        AppRun.show(search, "location-search-result")
        assertTrue(search.window.decorView.findText("서교동")!!.tap())
        settle(rounds = 3) { null }
        assertTrue(search.findViewById<View>(R.id.location_search_button).tap())
        assertTrue(settle { search.isFinishing.takeIf { it } } == true)

        AppRun.mainController.pause().resume()
        home(main.window.decorView, "마포구 서교동", "구름 헤어 홍대점")

        // The search was kept; its delete button removes it from the stored history.
        val again = openFromHome(main, "마포구 서교동")
        shows(again, "서교")
        assertTrue(again.findViewById<View>(R.id.item_recent_location_search_term_delete).tap())
        shows(again, "최근 검색 기록이 없어요")
        assertEquals(emptyList<Any>(), SharedPreferenceStorage(RuntimeEnvironment.getApplication()).locationSearchHistories)
        // A term that matches nothing is said so, quoted once.
        again.findViewById<EditText>(R.id.location_search_term).apply { setText("없는동네") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shows(again, "'없는동네'에 대한 검색 결과가 없습니다.")
        AppRun.show(again, "location-search-no-match")

        // The nearby tab lists the picked region's shops, also once the app comes back.
        val tabs = main.window.decorView.find(NavigationBarView::class.java)!!
        tabs.selectedItemId = tabs.menu.getItem(1).itemId
        val nearby = { home(main.window.decorView, "마포구 서교동", "구름 헤어 홍대점").also { assertTrue("날짜·시간 선택" in it && "바람 헤어 강남점" !in it) } }
        nearby()
        AppRun.show(main, "nearby-picked-region")
        AppRun.mainController.pause().resume()
        settle(rounds = 20) { null }
        nearby()
    }
}
