package com.kakao.beauty.taldanor.ui.reservation.schedule.designer

import androidx.recyclerview.widget.DiffUtil

/**
 * DesignerListItem is a single object, so any two entries are the same item with the same contents.
 */
object DesignerListItemDiffCallback : DiffUtil.ItemCallback<DesignerListItem>() {
    override fun areItemsTheSame(oldItem: DesignerListItem, newItem: DesignerListItem): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: DesignerListItem, newItem: DesignerListItem): Boolean = oldItem == newItem
}
