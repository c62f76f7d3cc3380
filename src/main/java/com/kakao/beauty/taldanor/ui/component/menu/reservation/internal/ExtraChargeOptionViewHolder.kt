/*
 * Binds one option row and its checked state, then applies the binding at once. On tap it marks
 * the row checked right away and passes its current adapter position, possibly NO_POSITION, to the
 * adapter's callback.
 */
package com.kakao.beauty.taldanor.ui.component.menu.reservation.internal

import androidx.recyclerview.widget.RecyclerView
import app.extracharge.binding.ExtraChargeOptionItemBinding
import com.kakao.beauty.model.taldanor.ExtraChargeOption

class ExtraChargeOptionViewHolder(
    private val binding: ExtraChargeOptionItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        option: ExtraChargeOption,
        checked: Boolean,
        callback: (position: Int) -> Unit
    ) {
        binding.apply {
            this.extraChargeOption = option
            this.selected = checked
            executePendingBindings()
        }
        itemView.setOnClickListener {
            binding.selected = true
            callback(absoluteAdapterPosition)
        }
    }
}
