/*
 * Holds a BrandShopBinding row for BrandShopAdapter2 and pushes a BrandShopItem into it on each
 * bind.
 */
package com.kakao.beauty.taldanor.ui.etc.brandshop

import androidx.recyclerview.widget.RecyclerView
import databinding2.BrandShopBinding

internal class BrandShopViewHolder(
    private val binding: BrandShopBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(item: BrandShopItem) {
    with(binding) {
      setListViewModel(item)
      // Runs the bindings at once, so a recycled row never lays out with the previous item.
      executePendingBindings()
    }
  }
}
