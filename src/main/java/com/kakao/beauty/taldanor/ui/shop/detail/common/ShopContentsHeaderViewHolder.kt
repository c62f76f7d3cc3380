/*
 * Fills a ShopInfoBinding header row and connects its icon to a callback.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.common

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ShopInfoBinding

class ShopContentsHeaderViewHolder(
    private val binding: ShopInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(title: String, useTopDivider: Boolean, useBottomDivider: Boolean, iconVisible: Boolean, callback: () -> Unit) {
        binding.run {
            this.title = title
            // The two divider flags and the icon flag go into the binding variables highlighted,
            // visible and enabled; the layout decides what each one shows.
            this.highlighted = useTopDivider
            this.visible = useBottomDivider
            this.enabled = iconVisible
            executePendingBindings()

            // Set on every bind, replacing the listener left by the row's previous item.
            icon.setOnClickListener {
                callback.invoke()
            }
        }
    }
}
