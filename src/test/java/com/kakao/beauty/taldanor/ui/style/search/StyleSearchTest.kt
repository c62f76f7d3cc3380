package com.kakao.beauty.taldanor.ui.style.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.br.AppDirections
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.taldanor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import res.ids.common.StylePagingAdapter
import testing.AppRun
import testing.AppRun.findText
import testing.AppRun.settle
import testing.AppRun.tap

@RunWith(RobolectricTestRunner::class)
class StyleSearchTest {

    @Test
    fun nailShapeAndColourTagsFilterTheStandInsNailStyles() {
        val main = AppRun.startMain()
        val root = main.window.decorView
        AppRun.navigate(main, AppDirections.createStyleSearchFragment(category = ProductCategory.NAILCARE))
        val results = root.findViewById<RecyclerView>(R.id.result_recycler)
        // The styles shown once loading ends, and whether the screen says it found none.
        fun shown(count: Int): Pair<Int?, Boolean> =
            settle { (results.adapter as? StylePagingAdapter)?.itemCount?.takeIf { it == count } } to
                root.findViewById<View>(R.id.empty_text).isShown
        fun choose(chip: String, label: String) {
            root.findText(chip)!!.tap()
            val dialog = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!
            // The colour dialog lists its tags once they have loaded.
            settle { dialog.dialog!!.window!!.decorView.findText(label) }!!.tap()
            settle(rounds = 80) { null }
        }
        assertEquals(1 to false, shown(1)) // the seed's one nail-care style: round, pink

        choose("모양", "스퀘어")
        assertEquals(0 to true, shown(0))
        choose("스퀘어", "라운드")
        assertEquals(1 to false, shown(1))

        // The colour chip opens the colour tag dialog.
        choose("컬러", "레드")
        assertEquals(0 to true, shown(0))
        choose("레드", "핑크")
        assertEquals(1 to false, shown(1))
        // The dialog's first entry, all colours, takes the colour filter off again.
        choose("핑크", "전체")
        assertEquals(1 to false, shown(1))
        assertTrue(root.findText("컬러") != null)
        AppRun.show(main, "style-search-filtered")
    }
}
