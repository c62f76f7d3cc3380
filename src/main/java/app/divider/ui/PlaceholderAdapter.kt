/*
 * Shows placeholder rows that carry no data. Every position uses the PLACEHOLDER view type and an
 * EmptyLayoutBinding holder. Binding does nothing, because the inflated layout is static.
 */
package app.divider.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.EmptyLayoutBinding
import app.resourceids.LayoutIds

class PlaceholderAdapter : ListAdapter<PlaceholderItem, PlaceholderViewHolder>(PlaceholderDiffCallback) {

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: PlaceholderViewHolder, position: Int) {
        // Nothing to bind: the placeholder layout has no per-item content.
        return
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceholderViewHolder {
        return when (viewType) {
            LayoutIds.PLACEHOLDER -> PlaceholderViewHolder.Bound(
                    EmptyLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun getItemId(position: Int): Long {
        // Default is an object, so every Default row gets the same id.
        return getItem(position)?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    override fun getItemViewType(position: Int): Int {
        // The when result is discarded; it only checks the item type. Every position returns
        // PLACEHOLDER.
        when (getItem(position)) {
            is PlaceholderItem.Default -> LayoutIds.PLACEHOLDER
        }
        return LayoutIds.PLACEHOLDER
    }
}
