package com.kakao.beauty.taldanor.ui.shop.detail.home

import androidx.recyclerview.widget.DiffUtil

/**
 * EmptyItem is one shared object; a Contents row is the same row, with the same content, when its
 * shop detail is equal.
 */
internal object HomeItemDiffCallback : DiffUtil.ItemCallback<HomeItem>() {
    override fun areItemsTheSame(oldItem: HomeItem, newItem: HomeItem) = oldItem == newItem

    override fun areContentsTheSame(oldItem: HomeItem, newItem: HomeItem) = oldItem == newItem
}
