/*
 * Shows label rows. getItemViewType maps EmptyLabelItem to the shimmer layout and Label to the
 * two-string layout, and onCreateViewHolder inflates the matching binding. When a bold row is
 * attached it is reset and then set to collapse. When one is detached while any Label is still
 * listed, the whole list is replaced with an empty one on a later main-thread turn.
 */
package app.messagelist

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShimmerLoadingBindingBase
import app.databinding.TwoStringBinding
import app.resourceids.LayoutIds

class LabelListAdapter() : ListAdapter<LabelItem, LabelViewHolder>(LabelItemDiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
        // viewType comes from getItemViewType, so only the two layout ids below are expected, and
        // anything else throws.
        return when (viewType) {
            LayoutIds.shimmer_loading -> {
                val binding =
                    ShimmerLoadingBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
                LabelViewHolder.EmptyLabelViewHolder(binding)
            }
            LayoutIds.twoString -> {
                val binding =
                    TwoStringBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LabelViewHolder.BoldLabelViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("Invalid viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        // The placeholder holder has no item data and only flushes its pending bindings.
        if (holder is LabelViewHolder.EmptyLabelViewHolder) {
            holder.refresh()
        } else if (holder is LabelViewHolder.BoldLabelViewHolder){
            val item = getItem(position)
            // The type check keeps a non-Label item from being bound into a bold holder.
            if (item is LabelItem.Label) {
                holder.bindText(item.boldText, item.message)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: LabelViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is LabelViewHolder.EmptyLabelViewHolder) {
        } else if (holder is LabelViewHolder.BoldLabelViewHolder){
            // resetView runs first because a recycled holder may still be GONE with a shrunken
            // height from an earlier collapse.
            holder.resetView()
            holder.scheduleCollapse()
        }
    }

    override fun onViewDetachedFromWindow(holder: LabelViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is LabelViewHolder.EmptyLabelViewHolder) {
        } else if (holder is LabelViewHolder.BoldLabelViewHolder) {
            // Only clears while a Label is still listed, so several rows detaching do not each
            // submit another empty list.
            val hasBoldItem = currentList.any { it is LabelItem.Label }
            if (hasBoldItem && itemCount > 0) {
                // Posting defers submitList to a later main-thread message instead of changing the
                // list inside the detach callback.
                Handler(Looper.getMainLooper()).post { submitList(emptyList()) }
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // The id is the item's hashCode, so equal Label values share an id.
        return getItem(position)?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            LabelItem.EmptyLabelItem -> LayoutIds.shimmer_loading
            is LabelItem.Label -> LayoutIds.twoString
        }
    }
}
