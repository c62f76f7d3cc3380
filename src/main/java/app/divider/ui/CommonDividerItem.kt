/*
 * A closed set of divider rows: three fixed kinds, plus one with a height and a color resource.
 */
package app.divider.ui

import androidx.annotation.ColorRes

sealed class CommonDividerItem {
    object Normal : CommonDividerItem()
    object Wide : CommonDividerItem()
    class HeightColor(
            val height: Int,
            @ColorRes
            val color: Int
    ) : CommonDividerItem()
    object Empty : CommonDividerItem()

}
