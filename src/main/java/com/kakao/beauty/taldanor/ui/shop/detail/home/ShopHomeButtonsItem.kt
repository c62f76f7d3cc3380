/*
 * Wraps a shop detail as a list item whose identity is the shop id and whose content is compared
 * through the wrapped detail's equality.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.home

import androidx.recyclerview.widget.DiffUtil
import app.model2.ShopDetail

data class ShopHomeButtonsItem(
    val shopDetail: ShopDetail
)

object ShopHomeButtonsItemDiffCallback : DiffUtil.ItemCallback<ShopHomeButtonsItem>() {
    override fun areItemsTheSame(oldItem: ShopHomeButtonsItem, newItem: ShopHomeButtonsItem): Boolean =
        oldItem.shopDetail.id == newItem.shopDetail.id

    /**
     * Data-class equality compares the wrapped shopDetail, so a change with the same id rebinds in
     * place.
     */
    override fun areContentsTheSame(oldItem: ShopHomeButtonsItem, newItem: ShopHomeButtonsItem): Boolean =
        oldItem == newItem
}
