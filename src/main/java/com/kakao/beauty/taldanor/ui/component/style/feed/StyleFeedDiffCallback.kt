package com.kakao.beauty.taldanor.ui.component.style.feed

import androidx.recyclerview.widget.DiffUtil
import app.model2.StyleItem

/**
 * Items are the same style when their ids match; their contents are the same when the items are equal.
 */
object StyleFeedDiffCallback : DiffUtil.ItemCallback<StyleItem>() {
    override fun areItemsTheSame(oldItem: StyleItem, newItem: StyleItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: StyleItem, newItem: StyleItem): Boolean = oldItem == newItem
}
