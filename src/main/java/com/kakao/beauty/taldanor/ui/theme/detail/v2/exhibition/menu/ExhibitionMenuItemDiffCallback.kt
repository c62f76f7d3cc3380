package com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.menu

import androidx.recyclerview.widget.DiffUtil

/**
 * ExhibitionMenuItem is a single object, so two items are always the same item with the same
 * contents.
 */
internal object ExhibitionMenuItemDiffCallback : DiffUtil.ItemCallback<ExhibitionMenuItem>() {
    override fun areItemsTheSame(oldItem: ExhibitionMenuItem, newItem: ExhibitionMenuItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: ExhibitionMenuItem, newItem: ExhibitionMenuItem): Boolean =
        oldItem == newItem
}
