/*
 * RecyclerView adapter for the settings list: each row inflates a NotificationsFooterBinding, and
 * binding only flushes pending data bindings, so the item itself never reaches the holder.
 */
package com.kakao.beauty.taldanor.ui.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.notifications.NotificationsFooterBinding

internal class NotificationSettingsAdapter :
    ListAdapter<NotificationSettingsItem, NotificationSettingsViewHolder>(SettingsDiffCallback) {

    init {
        // Stable ids require getItemId to return a per-item value, supplied below from the item's
        // hashCode.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: NotificationSettingsViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationSettingsViewHolder =
        NotificationsFooterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let {
            NotificationSettingsViewHolder(it)
        }

    /**
     * Returns -1 when getItem yields null.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.hashCode()?.toLong() ?: -1

}
