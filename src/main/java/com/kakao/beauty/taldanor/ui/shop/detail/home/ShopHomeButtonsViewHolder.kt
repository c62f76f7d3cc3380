/*
 * Shows one shop detail in a data-bound row: bind assigns it to the layout's summary variable and
 * flushes the binding.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.home

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ShopHomeBinding
import app.model2.ShopDetail

class ShopHomeButtonsViewHolder(
    private val binding: ShopHomeBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(shopDetail: ShopDetail) {
        binding.summary = shopDetail
        // Applies the pending binding now rather than on the next frame, so the row shows the new
        // shop before it is measured.
        binding.executePendingBindings()
    }
}
