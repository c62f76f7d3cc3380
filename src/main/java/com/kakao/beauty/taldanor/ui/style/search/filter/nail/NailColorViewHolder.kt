/*
 * Binds one nail color row's data and checked state and forwards its taps to the adapter's click
 * listener.
 */
package com.kakao.beauty.taldanor.ui.style.search.filter.nail

import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.model.taldanor.StyleTagV2
import app.binding.NailColorItemBinding

internal class NailColorViewHolder(
    private val binding: NailColorItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(tag: StyleTagV2.NailColor, checked: Boolean, itemClickListener: NailColorAdapter.ItemClickListener) {
        binding.setNailColor(tag)
        binding.setSelected(checked)
        binding.executePendingBindings()
        itemView.setOnClickListener {
            // The tapped row shows as checked at once, before the adapter's payload rebind
            // arrives.
            binding.checkedView.isChecked = true
            itemClickListener.onItemClick(absoluteAdapterPosition)
        }
    }
}
