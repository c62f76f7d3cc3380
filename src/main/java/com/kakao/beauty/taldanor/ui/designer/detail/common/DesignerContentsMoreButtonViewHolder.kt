/*
 * Shows a label on a button and runs the given callback on each tap.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.common

import androidx.recyclerview.widget.RecyclerView
import app.databinding4.DesignerButtonBinding

class DesignerContentsMoreButtonViewHolder(private val binding: DesignerButtonBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(text: String, onClickListener: () -> Unit) {
        binding.setText(text)
        binding.executePendingBindings()
        // Setting the listener on every bind replaces the one left by a previous item when the
        // holder is recycled.
        binding.button.setOnClickListener { onClickListener.invoke() }
    }
}
