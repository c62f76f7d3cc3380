package com.kakao.beauty.taldanor.ui.notifications

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback of the notifications loading row: NotificationSettingsItem is one object, so every
 * row is the same item with the same contents.
 */
internal object SettingsDiffCallback : DiffUtil.ItemCallback<NotificationSettingsItem>() {
    override fun areItemsTheSame(oldItem: NotificationSettingsItem, newItem: NotificationSettingsItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: NotificationSettingsItem, newItem: NotificationSettingsItem): Boolean =
        oldItem == newItem
}
