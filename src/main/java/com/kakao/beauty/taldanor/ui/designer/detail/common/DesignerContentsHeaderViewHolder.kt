/*
 * Fills the header layout with the title text, the top and bottom divider visibility and the icon
 * visibility, then applies the bindings immediately.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.common

import androidx.recyclerview.widget.RecyclerView
import app.databinding4.DesignerItemBinding

class DesignerContentsHeaderViewHolder(private val binding: DesignerItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(title: String, useTopDivider: Boolean, useBottomDivider: Boolean, iconVisible: Boolean, callback: () -> Unit) {
        binding.setText(title)
        binding.setStartVisible(useTopDivider)
        binding.setEndVisible(useBottomDivider)
        binding.setImageVisible(iconVisible)
        binding.executePendingBindings()
        // Each bind replaces the icon's previous listener, so a recycled holder never fires the
        // callback from its earlier item.
        binding.icon.setOnClickListener { callback.invoke() }
    }
}
