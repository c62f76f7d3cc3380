/*
 * Fills a ShopButtonBinding row with a label and sends button taps to a callback.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.common

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ShopButtonBinding

class ShopContentsMoreButtonViewHolder(
    private val binding: ShopButtonBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(text: String, callback: () -> Unit) {
        binding.run {
            this.text = text
            executePendingBindings()

            // Registered again on each bind, so a recycled row never keeps the previous item's
            // callback.
            button.setOnClickListener {
                callback.invoke()
            }
        }
    }
}
