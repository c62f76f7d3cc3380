package com.kakao.beauty.taldanor.ui.myaround.map

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.kakao.beauty.taldanor.R
import com.kakao.vectormap.MapView
import org.junit.Assert.assertFalse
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

/**
 * The nearby tab's map button opens the map with the listed shops as labels; tapping a label shows the shop's card,
 * and after the camera moves "search here" searches around the new centre at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyAroundMapTest {

    @Test
    fun mapShowsShopLabelsTheirCardsAndSearchesWhereTheCameraIs() {
        val main = AppRun.startMain()
        val root = AppRun.openNearby(main)
        root.findText("지도")!!.tap()

        val map = settle { root.find(MapView::class.java)?.takeIf { it.width > 0 } }!!
        settle(rounds = 80) { null }
        // The shop stands at the search centre, where the camera starts: a tap there is a tap on its label.
        touch(map, map.width / 2f, map.height / 2f, map.width / 2f, map.height / 2f)
        assertNotNull(settle { AppRun.texts(root).takeIf { "바람 헤어 강남점" in it } })
        // The card's last lines, once on screen, are not under the list pill or the location button.
        val address = settle { root.findText("역삼동 역 2번 출구 도보 3분")?.takeIf { it.getGlobalVisibleRect(Rect()) } }!!
        val buttons = listOf(root.findText("목록")!!, AppRun.findDescribed(root, main.getString(R.string.my_around_map_my_location))!!)
        for (line in listOf(root.findText("20,000원~")!!, address)) buttons.forEach { assertFalse(Rect.intersects(onScreen(line), onScreen(it))) }
        AppRun.show(main, "nearby-map")

        // Dragging the map by the distance between the two hair shops (at the map's zoom) brings the other one to the
        // centre; "search here" searches around it and its label is then under the centre.
        touch(map, map.width / 2f, map.height / 2f, map.width / 2f + 1201, map.height / 2f + 871)
        settle { root.findText(main.getString(R.string.my_around_map_search_here)) }!!.tap()
        settle(rounds = 80) { null }
        touch(map, map.width / 2f, map.height / 2f, map.width / 2f, map.height / 2f)
        assertNotNull(settle { AppRun.texts(root).takeIf { "구름 헤어 홍대점" in it } })
        AppRun.show(main, "nearby-map-search-here")
    }

    private fun onScreen(view: View) = Rect().also { view.getGlobalVisibleRect(it) }

    private fun touch(view: View, x0: Float, y0: Float, x1: Float, y1: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x1, y1, 0))
    }
}
