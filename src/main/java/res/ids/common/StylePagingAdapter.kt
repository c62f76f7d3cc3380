/*
 * Same row setup as the list-based style adapter, but fed by paged data and without stable ids.
 */
package res.ids.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import app.model2.StyleItem
import app.ui.cardlist.StyleItemBinding

class StylePagingAdapter(
    private val eventListener: StyleEventListener
) : PagingDataAdapter<StyleItem, StyleViewHolder>(DesignerFilterAdapter.diffCallback) {

    override fun onBindViewHolder(holder: StyleViewHolder, position: Int) {
        // Paging returns null for placeholder positions; those are skipped, so a recycled holder
        // keeps whatever it last showed until the real item loads.
        getItem(position)?.let { style -> holder.bind(style) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleViewHolder {
        return when (viewType) {
            ListLayouts.STYLE -> LayoutInflater.from(parent.context)
                .run {
                    StyleItemBinding.inflate(this, parent, false)
                }
                .apply {
                    // Every row shares one listener, attached at creation rather than per bind.
                    eventListener = this@StylePagingAdapter.eventListener
                }
                .let(StyleViewHolder::BindingStyleViewHolder)

            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun getItemViewType(position: Int): Int = ListLayouts.STYLE
}
