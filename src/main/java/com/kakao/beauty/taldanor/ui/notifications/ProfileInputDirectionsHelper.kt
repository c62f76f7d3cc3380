package com.kakao.beauty.taldanor.ui.notifications

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback of the notifications header row: NotificationItem is one object, so every row is
 * the same item with the same contents.
 */
internal object ProfileInputDirectionsHelper : DiffUtil.ItemCallback<NotificationItem>() {
    override fun areItemsTheSame(oldItem: NotificationItem, newItem: NotificationItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: NotificationItem, newItem: NotificationItem): Boolean =
        oldItem == newItem
}
