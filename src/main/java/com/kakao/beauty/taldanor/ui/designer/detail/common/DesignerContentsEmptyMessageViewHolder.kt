/*
 * Writes the message into the binding's title variable and the margin into its price variable,
 * then applies both at once.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.common

import androidx.recyclerview.widget.RecyclerView
import app.databinding4.PriceTitleBinding

class DesignerContentsEmptyMessageViewHolder(private val binding: PriceTitleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(message: String, givenMargin: Float) {
        binding.setTitle(message)
        binding.setPrice(givenMargin)
        binding.executePendingBindings()
    }

}
