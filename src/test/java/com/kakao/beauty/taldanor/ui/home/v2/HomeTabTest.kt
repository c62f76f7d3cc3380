package com.kakao.beauty.taldanor.ui.home.v2

import android.view.View
import com.kakao.beauty.data.local.internal.SharedPreferenceStorage
import com.kakao.beauty.model.taldanor.History
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.taldanor.R
import androidx.navigation.fragment.FragmentNavigator
import com.kakao.beauty.taldanor.ui.location.search.LocationSearchActivity
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailFragment
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppRun
import testing.AppRun.settle

/** The home tab as the start reaches it: the stand-in's home data, and where its controls lead. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTabTest {

    /** Waits until the home tab shows its content (it shows a placeholder until its first lists arrive). */
    private fun home(root: View) = settle { AppRun.texts(root).takeIf { "새로 문을 연 매장" in it } } ?: error(AppRun.texts(root).toString())

    private fun tap(root: View, label: String, index: Int = 0) {
        check(AppRun.tapComposeText(root, label, index)) { "no '$label' to tap" }
        settle(rounds = 2) { null }
    }

    @Test
    @Config(qualifiers = "+w360dp-h1600dp")
    fun showsTheStandInsHomeAndItsControlsOpenTheirScreens() {
        val main = AppRun.startMain()
        val root = main.window.decorView
        val nav = AppRun.navController(main)
        val shown = home(root)
        AppRun.show(main, "home")
        assertEquals(emptyList<String>(), AppRun.unreadable(main))
        // The lower sections read too, scrolled up as a finger does (and back).
        fun scroll(by: Float) = AppRun.composeNodes(root).first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action?.invoke(0f, by)
        for (page in 1..2) {
            scroll(1400f)
            settle(rounds = 20) { null }
            AppRun.show(main, "home-$page")
            assertEquals(emptyList<String>(), AppRun.unreadable(main))
        }
        scroll(-2800f)
        // Region, search bar, quick buttons, recommended styles and menus, popular designers, new-open shops.
        assertTrue(shown.containsAll(listOf("강남구 역삼동", "매장, 디자이너를 찾아보세요", "컷", "이벤트", "#댄디", "여성 컷", "하늘 원장", "별빛 네일 본점")))

        tap(root, "더보기 이미지")
        assertEquals(R.id.event_banner_fragment, nav.currentDestination?.id)
        assertTrue(settle { AppRun.texts(root).takeIf { it.containsAll(listOf("새로 연 매장", "겨울 펌 할인")) } } != null)
        nav.popBackStack()
        home(root)

        // A shop card (its location line) opens the shop.
        tap(root, "역삼동 역 2번 출구 도보 3분")
        assertEquals(ShopDetailFragment::class.java.name, (nav.currentDestination as FragmentNavigator.Destination).className)
        nav.popBackStack()
        home(root)

        tap(root, "강남구 역삼동")
        val search = shadowOf(main).nextStartedActivity
        assertEquals(LocationSearchActivity::class.java.name, search.component!!.className)
        assertEquals(37.4979, search.getParcelableExtra<SimpleLocation>("EXTRA_SIMPLE_LOCATION")!!.latitude, 1e-9)
    }

    @Test
    fun recentItemsComeFromTheStoredHistoriesAndAreDeletedFromThem() {
        val storage = SharedPreferenceStorage(RuntimeEnvironment.getApplication())
        storage.menuHistories = listOf(History.Menu2(2, 2L), History.Menu2(1, 1L))
        storage.styleHistories = listOf(History.Style(3, 3, 2, 1L))
        val main = AppRun.startMain()
        val root = main.window.decorView
        assertTrue(settle { AppRun.texts(root).takeIf { it.containsAll(listOf("최근 본 메뉴", "셋팅 펌", "여성 컷", "최근 본")) } } != null)

        // The first delete icon belongs to the first recent menu.
        tap(root, "삭제 이미지")
        assertTrue(settle { AppRun.texts(root).takeIf { "셋팅 펌" !in it } } != null)
        assertEquals(listOf(1L), storage.menuHistories.map { it.id })

        // The second "delete all" belongs to the recent styles row.
        tap(root, "전체 삭제", index = 1)
        assertTrue(settle { AppRun.texts(root).takeIf { "최근 본" !in it } } != null)
        assertEquals(emptyList<History.Style>(), storage.styleHistories)
        assertTrue("여성 컷" in AppRun.texts(root))
    }
}
