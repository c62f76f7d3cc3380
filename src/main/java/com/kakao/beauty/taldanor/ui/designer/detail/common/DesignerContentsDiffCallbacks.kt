package com.kakao.beauty.taldanor.ui.designer.detail.common

import androidx.recyclerview.widget.DiffUtil

/**
 * Header and more-button rows have no id of their own; rows are the same when their contents are equal.
 */
object DesignerContentsHeaderDiffCallback : DiffUtil.ItemCallback<DesignerContentsHeaderItem>() {
    override fun areItemsTheSame(oldItem: DesignerContentsHeaderItem, newItem: DesignerContentsHeaderItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: DesignerContentsHeaderItem, newItem: DesignerContentsHeaderItem): Boolean =
        oldItem == newItem
}

object DesignerContentsMoreButtonDiffCallback : DiffUtil.ItemCallback<DesignerContentsMoreButtonItem>() {
    override fun areItemsTheSame(oldItem: DesignerContentsMoreButtonItem, newItem: DesignerContentsMoreButtonItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: DesignerContentsMoreButtonItem, newItem: DesignerContentsMoreButtonItem): Boolean =
        oldItem == newItem
}
