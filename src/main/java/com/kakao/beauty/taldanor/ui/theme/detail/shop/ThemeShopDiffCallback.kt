package com.kakao.beauty.taldanor.ui.theme.detail.shop

import androidx.recyclerview.widget.DiffUtil
import app.model2.ThemeShop

/**
 * Theme shop rows (shop list and menu list): the same row is the same shop id, rebound when any
 * field differs.
 */
object ThemeShopDiffCallback : DiffUtil.ItemCallback<ThemeShop>() {
    override fun areItemsTheSame(oldItem: ThemeShop, newItem: ThemeShop): Boolean =
        oldItem.shopId == newItem.shopId

    override fun areContentsTheSame(oldItem: ThemeShop, newItem: ThemeShop): Boolean =
        oldItem == newItem
}
