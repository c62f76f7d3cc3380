/*
 * Shows shimmer placeholder rows for DorlaVelLoadingItem entries in a RecyclerView. Every position
 * reports the one shimmer view type, so onCreateViewHolder only inflates ShimmerLayoutBaseBinding.
 * Binding a row only flushes pending data-binding work, because the item holds no data to display.
 */
package app.dorlavel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.resourceids.LayoutIds
import app.shop.binding.ShimmerLayoutBaseBinding

class DorlaVelAdapter :
    ListAdapter<DorlaVelLoadingItem, DorlaVelViewHolder>(DorlaVelLoadingItemCallback) {

    /**
     * Ids come from the item's hashCode. Since DorlaVelLoadingItem is a data class, equal
     * indices give equal ids.
     */
    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: DorlaVelViewHolder, position: Int) {
        val shop = getItem(position)

        if (shop != null) {
            holder.executeBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DorlaVelViewHolder {
        return if (viewType == LayoutIds.SHIMMER_LAYOUT_BASE) {
            val binding = ShimmerLayoutBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            DorlaVelViewHolder(
                binding
            )
        } else {
            // Reached only if getItemViewType returns something other than the shimmer type, which
            // it currently never does.
            throw IllegalArgumentException("Invalid viewType")
        }
    }

    /**
     * A missing item maps to -1 rather than throwing.
     */
    override fun getItemId(position: Int): Long =
        getItem(position)?.hashCode()?.toLong() ?: -1

    override fun getItemViewType(position: Int): Int = LayoutIds.SHIMMER_LAYOUT_BASE

}
