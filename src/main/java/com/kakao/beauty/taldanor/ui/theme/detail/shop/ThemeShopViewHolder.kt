/*
 * Holds one shop row's binding and pushes each bound shop into it.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.shop

import androidx.recyclerview.widget.RecyclerView
import theme.detail.binding.ThemeShopBinding2
import app.model2.ThemeShop

class ThemeShopViewHolder(private val binding: ThemeShopBinding2) : RecyclerView.ViewHolder(binding.root) {

    fun bind(shop: ThemeShop) {
        binding.setItem(shop)
        // Applies the binding now instead of on the next frame.
        binding.executePendingBindings()
    }
}
