/*
 * Restyles a tab's label when TabLayout reports selection changes. The label is switched between
 * the two text appearances given at construction.
 */
package app.ui.tab

import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.google.android.material.tabs.TabLayout
import com.kakao.beauty.util.findViewWithText

class TabTextAppearanceListener(
    @StyleRes private val unSelectedTextAppearanceRes: Int,
    @StyleRes private val selectedTextAppearanceRes: Int,
) : TabLayout.OnTabSelectedListener {
    /**
     * Reselecting keeps the label's current appearance.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // The label is located through findViewWithText using the tab's current text, and a null
        // text becomes "null". When nothing matches, the label stays unchanged. Any match is cast
        // to TextView.
        tab.view.findViewWithText(tab.text.toString())?.let {
            (it as TextView).let { tv ->
                TextViewCompat.setTextAppearance(tv, unSelectedTextAppearanceRes)
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.view.findViewWithText(tab.text.toString())?.let {
            (it as TextView).let { tv ->
                TextViewCompat.setTextAppearance(tv, selectedTextAppearanceRes)
            }
        }
    }

}
