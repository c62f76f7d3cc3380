/*
 * Binds one OperatingDay into a ShopDetailTextBinding row; the layout's binding expressions decide
 * how the day is shown.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.common

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ShopDetailTextBinding
import app.model2.OperatingDay

class ShopContentsViewHolder(
    private val binding: ShopDetailTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OperatingDay) {
        binding.run {
            this.item = item
            // Makes the layout show the new item before RecyclerView measures the row.
            executePendingBindings()
        }
    }
}
