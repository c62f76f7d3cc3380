/*
 * Binds one price range row: it pushes the range and its checked flag into the data binding,
 * flushes them at once, and reports each user toggle back through the callback with the new
 * checked state.
 */
package com.kakao.beauty.taldanor.ui.myaround.filter.dialog

import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.filter.binding.FilterPriceRangeBinding2
import com.kakao.beauty.model.taldanor.ProductPriceRange

class PriceRangeViewHolder(private val binding: FilterPriceRangeBinding2) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        range: ProductPriceRange,
        checked: Boolean,
        callback: (ProductPriceRange, Boolean) -> Unit
    ) {

        binding.setPriceRange(range)
        binding.setChecked(checked)
        // Runs pending bindings now so that a recycled row shows its new range and checked state
        // right away instead of briefly showing the previous row's values.
        binding.executePendingBindings()
        // CheckedTextView일 때만 체크 상태를 토글하고 콜백을 호출한다.
        itemView.setOnClickListener { view ->
            (view as? CheckedTextView)?.let {
                it.isChecked = !it.isChecked
                callback(range, it.isChecked)
            }
        }
    }
}
