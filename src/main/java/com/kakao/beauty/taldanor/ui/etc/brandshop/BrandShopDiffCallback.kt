package com.kakao.beauty.taldanor.ui.etc.brandshop

import androidx.recyclerview.widget.DiffUtil
import app.model2.BrandShop

/**
 * Brand shops of one row: the same shop when the link it opens is the same, rebound when anything shown changed.
 */
internal object BrandShopDiffCallback : DiffUtil.ItemCallback<BrandShop>() {
    override fun areItemsTheSame(oldItem: BrandShop, newItem: BrandShop): Boolean = oldItem.appLink == newItem.appLink

    override fun areContentsTheSame(oldItem: BrandShop, newItem: BrandShop): Boolean = oldItem == newItem
}
