package com.kakao.beauty.taldanor.ui.etc.brandshop

import androidx.recyclerview.widget.DiffUtil

/**
 * Brand shop section: there is one section, so any two items are the same row, rebound when the
 * shop lists differ.
 */
internal object BrandShopItemDiffCallback : DiffUtil.ItemCallback<BrandShopItem>() {
    override fun areItemsTheSame(oldItem: BrandShopItem, newItem: BrandShopItem): Boolean = true

    override fun areContentsTheSame(oldItem: BrandShopItem, newItem: BrandShopItem): Boolean =
        oldItem == newItem
}
