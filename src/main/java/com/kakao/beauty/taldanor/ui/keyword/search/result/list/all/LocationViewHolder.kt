/*
 * Puts a location string into the title of a shop text layout, applying it at once.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list.all

import androidx.recyclerview.widget.RecyclerView
import app.shop.binding.AbstractShopTextBinding

class LocationViewHolder(private val binding: AbstractShopTextBinding) : RecyclerView.ViewHolder(binding.root) {

  fun bind(location: String) {
    binding.setTitle(location)
    // Applying bindings at once keeps a recycled row from briefly showing its previous text.
    binding.executePendingBindings()
  }
}
