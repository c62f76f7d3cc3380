package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts spacing after every item but the last, along the given orientation (RecyclerView.HORIZONTAL
 * or VERTICAL); startSpacing and endSpacing pad the first and last items.
 */
class SpacingItemDecoration(
    private val spacing: Int,
    private val startSpacing: Int,
    private val endSpacing: Int,
    private val orientation: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = position == state.itemCount - 1
        val before = if (position == 0) startSpacing else 0
        val after = if (last) endSpacing else spacing
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.left = before
            outRect.right = after
        } else {
            outRect.top = before
            outRect.bottom = after
        }
    }
}
