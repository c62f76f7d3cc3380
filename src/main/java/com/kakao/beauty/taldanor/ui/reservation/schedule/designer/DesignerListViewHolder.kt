/*
 * Holder wrapping a DesignerSelectBinding, whose executeBindings applies that binding's pending
 * changes immediately.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.designer

import androidx.recyclerview.widget.RecyclerView
import app.reservation.databinding.DesignerSelectBinding

class DesignerListViewHolder(private val binding: DesignerSelectBinding) : RecyclerView.ViewHolder(binding.root) {

    fun executeBindings() {
        binding.executePendingBindings()
    }

}
