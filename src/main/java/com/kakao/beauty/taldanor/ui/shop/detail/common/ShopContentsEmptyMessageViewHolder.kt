/*
 * Wraps a ShopTitleBinding row and writes the message into its title variable.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.common

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ShopTitleBinding

class ShopContentsEmptyMessageViewHolder(
    private val binding: ShopTitleBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(message: String) {
        binding.run {
            title = message
            // Applies the new title at once instead of on the next frame.
            executePendingBindings()
        }
    }
}
