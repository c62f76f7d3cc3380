/*
 * Data-binding adapter that fills a RecyclerView grid from the stylePhotos and eventListener
 * attributes and hides the view when either one is missing.
 */
package lanvemex

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model2.StyleItem
import decoration.GridSpacingDecoration
import res.ids.common.StyleAdapter
import res.ids.common.StyleEventListener
import res.ids.common.ThemeIds

@BindingAdapter(value = ["stylePhotos", "eventListener"], requireAll = false)
fun setStylePhotos(
    recyclerView: RecyclerView,
    items: List<StyleItem>?,
    eventListener: StyleEventListener?
) {
    // The grid spacing decoration is added only once
    if (recyclerView.itemDecorationCount <= 0) {
        // Only a GridLayoutManager yields a span count, so with any other layout manager no
        // spacing decoration is added.
        val spanCount = (recyclerView.layoutManager as? GridLayoutManager)?.spanCount
        val defaultSpace = recyclerView.context.resources.getDimension(ThemeIds.THEME_DEFAULT).toInt()
        spanCount?.let { recyclerView.addItemDecoration(GridSpacingDecoration(it, defaultSpace, false)) }
    }
    // A null or empty list, or a missing listener, hides the grid and leaves any current adapter
    // in place.
    if (items.isNullOrEmpty() || eventListener == null) {
        recyclerView.visibility = View.GONE
    } else {
        recyclerView.visibility = View.VISIBLE
        // An existing StyleAdapter is reused, so a rebind only submits the new list and does not
        // build a new adapter.
        val mAdapter = recyclerView.adapter as? StyleAdapter ?: StyleAdapter(eventListener)
        mAdapter.submitList(items)
        recyclerView.adapter = mAdapter
    }
}
