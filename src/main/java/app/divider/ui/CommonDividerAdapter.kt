/*
 * Shows a list of divider rows. getItemViewType maps each CommonDividerItem subtype to a layout
 * id. onCreateViewHolder inflates the matching binding and wraps it in a CommonDividerViewHolder
 * subclass. onBindViewHolder then fills in only the rows that carry data. List diffing is done by
 * CommonDividerDiffCallback, and row ids come from item hash codes.
 */
package app.divider.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.LayoutOnlyBinding
import app.binding2.PlainBinding
import app.binding2.ViewBinding2
import app.binding2.ViewOnlyBinding
import app.resourceids.LayoutIds

class CommonDividerAdapter : ListAdapter<CommonDividerItem, CommonDividerViewHolder>(CommonDividerDiffCallback) {

    init {
        // Stable ids come from getItemId, so the same item instance keeps its id across submitted
        // lists.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: CommonDividerViewHolder, position: Int) {
        // Only HeightColor rows carry per-item data. The cast is sound because getItemViewType
        // maps HeightColor to HEIGHT_COLOR, which onCreateViewHolder turns into a
        // HeightColorViewHolder.
        when (holder) {
            is CommonDividerViewHolder.HeightColorViewHolder -> {
                val item = getItem(position) as CommonDividerItem.HeightColor
                holder.bind(item)
            }
            else -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonDividerViewHolder {
        return when (viewType) {
            // Each view type maps to exactly one binding class; any type not returned by
            // getItemViewType throws.
            LayoutIds.EMPTY -> CommonDividerViewHolder.EmptyViewHolder(LayoutOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            LayoutIds.NORMAL -> CommonDividerViewHolder.NormalViewHolder(PlainBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            LayoutIds.WIDE -> CommonDividerViewHolder.WideViewHolder(ViewBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
            LayoutIds.HEIGHT_COLOR -> CommonDividerViewHolder.HeightColorViewHolder(ViewOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalArgumentException("Invalid viewType")

        }
    }

    override fun getItemId(position: Int): Long {
        // Normal, Wide and Empty are objects, so each of them always yields one fixed id.
        // HeightColor is a plain class, so two instances with equal height and color get different
        // ids.
        return getItem(position)?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    override fun getItemViewType(position: Int): Int {
        // This is an exhaustive when over the sealed class, so a new CommonDividerItem subtype
        // will not compile until it is mapped here.
        return when (getItem(position)) {
            is CommonDividerItem.Empty -> LayoutIds.EMPTY
            is CommonDividerItem.Normal -> LayoutIds.NORMAL
            is CommonDividerItem.Wide -> LayoutIds.WIDE
            is CommonDividerItem.HeightColor -> LayoutIds.HEIGHT_COLOR
        }
    }
}
