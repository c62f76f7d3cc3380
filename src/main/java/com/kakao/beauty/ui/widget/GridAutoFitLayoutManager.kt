/*
 * Chooses the grid's column count from the available width, or height when laid out horizontally,
 * divided by a target column width. setColumnWidth and the layout size only mark or reveal that
 * the count is stale, and onLayoutChildren recomputes spanCount just before delegating the real
 * layout to GridLayoutManager.
 */
package com.kakao.beauty.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

// GridLayoutManager with auto-fit columns.
// Span count updates are delayed to onLayoutChildren and only happen
// when the column width or the RecyclerView bounds have changed.
class GridAutoFitLayoutManager : GridLayoutManager {

    /**
     * Zero means unset: the XML constructor leaves it at zero, so the span count stays as inflated
     * until setColumnWidth gives a positive value.
     */
    private var columnWidth: Int = 0
    private var lastWidth = 0
    private var lastHeight = 0
    /**
     * Starts true so the first layout with a known size always computes a span count.
     */
    private var needsSpanUpdate = true

    constructor(context: Context, columnWidth: Int) : super(context, 1) {
        setColumnWidth(resolveColumnWidth(context, columnWidth))
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    // 48dp by default.
    private fun resolveColumnWidth(context: Context, columnWidth: Int): Int {
        // Example: a zero or negative argument on a density-2.0 screen yields 96 pixels.
        return when {
            columnWidth <= 0 -> TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 48f,
                context.resources.displayMetrics
            ).toInt()

            else -> columnWidth
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val width = width
        val height = height
        // Skipped while the view has no size, since dividing a zero extent would only ever give
        // the max(1, …) floor.
        if (columnWidth > 0 && width > 0 && height > 0 &&
            (needsSpanUpdate || lastWidth != width || lastHeight != height)
        ) {
            if (orientation == VERTICAL) {
                // Example: width 1080, padding 24 each side, column width 200 gives 1032 / 200 = 5
                // columns, and any result below 1 becomes 1.
                spanCount =
                    max(1, (width - paddingRight - paddingLeft) / columnWidth)
            } else {
                spanCount =
                    max(1, (height - paddingTop - paddingBottom) / columnWidth)
            }
            needsSpanUpdate = false
        }
        // Recorded even when recalculation was skipped, so a later size change is still detected.
        lastWidth = width
        lastHeight = height
        super.onLayoutChildren(recycler, state)
    }

    fun setColumnWidth(newColumnWidth: Int) {
        // Non-positive or unchanged values are ignored, so repeated calls do not force a recount.
        if (newColumnWidth > 0 && newColumnWidth != columnWidth) {
            columnWidth = newColumnWidth
            needsSpanUpdate = true
        }
    }
}
