/*
 * Binds one BrandShop into a BrandShopItemBinding row.
 */
package com.kakao.beauty.taldanor.ui.etc.brandshop

import androidx.recyclerview.widget.RecyclerView
import app.model2.BrandShop
import databinding2.BrandShopItemBinding

internal class BrandShopItemViewHolder(
    private val binding: BrandShopItemBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(brandShop: BrandShop) {
    with(binding) {
      setItem(brandShop)
      // Applies the binding now rather than on the next frame, so the row is measured with the new
      // shop's data.
      executePendingBindings()
    }
  }
}
