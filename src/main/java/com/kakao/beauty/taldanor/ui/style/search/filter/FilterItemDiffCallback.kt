package com.kakao.beauty.taldanor.ui.style.search.filter

import androidx.recyclerview.widget.DiffUtil

/**
 * Each filter adapter holds at most one chip, so a chip is the same row when it is the same kind
 * of filter; its contents compare the whole item.
 */
object FilterItemDiffCallback : DiffUtil.ItemCallback<FilterItem>() {
    override fun areItemsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean =
        oldItem::class == newItem::class

    override fun areContentsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean =
        oldItem == newItem
}
