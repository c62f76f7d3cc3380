package com.kakao.beauty.taldanor.ui.designer.detail.common

import androidx.recyclerview.widget.DiffUtil

/**
 * A message row has no id of its own; rows are the same when message and margin are equal.
 */
object DesignerContentsEmptyMessageDiffCallback : DiffUtil.ItemCallback<DesignerContentsEmptyMessageItem>() {
    override fun areItemsTheSame(
        oldItem: DesignerContentsEmptyMessageItem,
        newItem: DesignerContentsEmptyMessageItem
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: DesignerContentsEmptyMessageItem,
        newItem: DesignerContentsEmptyMessageItem
    ): Boolean = oldItem == newItem
}
