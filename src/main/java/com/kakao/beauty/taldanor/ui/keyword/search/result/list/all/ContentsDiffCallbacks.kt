/*
 * Defines DiffUtil item callbacks for the title, location and more-button rows of the keyword
 * result list. Each one compares items with Kotlin ==, which calls equals, for both identity and
 * contents.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list.all

import androidx.recyclerview.widget.DiffUtil

object LocationTitleDiffCallback : DiffUtil.ItemCallback<ContentsTitleItem>() {
    /**
     * Because identity is full equality, an item whose fields change counts as a different item,
     * so DiffUtil removes and inserts it rather than rebinding it.
     */
    override fun areItemsTheSame(oldItem: ContentsTitleItem, newItem: ContentsTitleItem): Boolean =
        oldItem == newItem

    /**
     * DiffUtil calls this only after areItemsTheSame has returned true, so with a consistent
     * equals it returns true whenever it is reached.
     */
    override fun areContentsTheSame(oldItem: ContentsTitleItem, newItem: ContentsTitleItem): Boolean =
        oldItem == newItem
}

object LocationItemDiffCallback : DiffUtil.ItemCallback<ContentsLocationItem>() {
    override fun areItemsTheSame(oldItem: ContentsLocationItem, newItem: ContentsLocationItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: ContentsLocationItem, newItem: ContentsLocationItem): Boolean =
        oldItem == newItem
}

object MoreButtonDiffCallback : DiffUtil.ItemCallback<ContentsMoreButtonItem>() {
    override fun areItemsTheSame(oldItem: ContentsMoreButtonItem, newItem: ContentsMoreButtonItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: ContentsMoreButtonItem, newItem: ContentsMoreButtonItem): Boolean =
        oldItem == newItem
}
