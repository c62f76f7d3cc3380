/*
 * RecyclerView adapter for price range rows that tracks one selected row by its position in
 * currentList. Taps, selectRange and clearSelection all change selectedPosition and redraw every
 * row, but only taps notify the ProductPriceRangeListener.
 */
package com.kakao.beauty.taldanor.ui.myaround.filter.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.kakao.beauty.model.taldanor.ProductPriceRange
import app.filter.binding.FilterPriceRangeBinding2

class ProductPriceRangeAdapter(
    private val eventListener: ProductPriceRangeListener,
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<ProductPriceRange, PriceRangeViewHolder>(ProductPriceRangeDiffCallback) {

    /**
     * Index into currentList; null means nothing is selected.
     */
    private var selectedPosition: Int? = null

    val selectedRange: ProductPriceRange?
        get() = selectedPosition?.let { currentList.getOrNull(it) }

    override fun submitList(list: List<ProductPriceRange>?) {
        // Cleared before the new list is submitted so that an old index is not applied to
        // different items.
        selectedPosition = null
        notifyDataSetChanged()
        super.submitList(list)
    }

    fun selectRange(range: ProductPriceRange) {
        // Becomes -1 when range is absent; no row is then checked and selectedRange is null.
        selectedPosition = currentList.indexOf(range)
        notifyDataSetChanged()
    }

    fun clearSelection() {
        selectedPosition = null
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceRangeViewHolder {
        val binding = FilterPriceRangeBinding2
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .apply {
                // Lets LiveData bound in the row layout observe this owner.
                lifecycleOwner = this@ProductPriceRangeAdapter.lifecycleOwner
            }
        return PriceRangeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PriceRangeViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(
                range = item,
                checked = selectedPosition == position
            ) { selected, _ ->
                selectedPosition = currentList.indexOf(selected)
                // Redraws all rows so the previous check clears, then reports the tap.
                notifyDataSetChanged()
                eventListener.onPriceRangeSelected(selected)
            }
        }
    }
}
