/*
 * Renders StyleItem rows from a submitted list: each row's binding gets the shared
 * StyleEventListener when created and its item at bind time, and ids are the item ids so rows keep
 * a stable identity across list updates.
 */
package res.ids.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model2.StyleItem
import app.ui.cardlist.StyleItemBinding

class StyleAdapter(
    private val eventListener: StyleEventListener
) : ListAdapter<StyleItem, StyleViewHolder>(DesignerFilterAdapter.diffCallback) {

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: StyleViewHolder, position: Int) {
        getItem(position)?.let { style -> holder.bind(style) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleViewHolder {
        return when (viewType) {
            ListLayouts.STYLE -> LayoutInflater.from(parent.context)
                .run {
                    StyleItemBinding.inflate(this, parent, false)
                }
                .apply {
                    // Set once per created holder; recycled holders keep the same listener, so
                    // bind never needs to set it.
                    eventListener = this@StyleAdapter.eventListener
                }
                .let(StyleViewHolder::BindingStyleViewHolder)

            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun getItemId(position: Int): Long = getItem(position)?.id ?: RecyclerView.NO_ID

    override fun getItemViewType(position: Int): Int = ListLayouts.STYLE
}
