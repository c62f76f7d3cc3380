/*
 * Holds one shop row and binds a ThemeShop into its binding.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.menu

import androidx.recyclerview.widget.RecyclerView
import app.model2.ThemeShop
import theme.detail.binding.ThemeMenuBinding2

class ThemeMenuViewHolder(private val binding: ThemeMenuBinding2) : RecyclerView.ViewHolder(binding.root) {

    fun bind(shop: ThemeShop) {
        binding.setItem(shop)
        // Applies the binding at once so the row shows the new shop before layout.
        binding.executePendingBindings()
    }
}
