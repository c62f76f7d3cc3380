package com.kakao.beauty.taldanor.ui.designer.detail.common

import androidx.recyclerview.widget.RecyclerView
import app.databinding4.SingleValueBinding
import app.model2.OperatingDay

class DesignerCommonItemViewHolder(private val binding: SingleValueBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OperatingDay) {
        binding.setValue(item)
        // Applies the binding immediately instead of on the next frame, so the row is measured
        // with its new value during layout.
        binding.executePendingBindings()
    }
}
