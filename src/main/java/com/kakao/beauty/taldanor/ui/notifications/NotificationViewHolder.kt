/*
 * Holds a NotificationsFragmentBinding row; bind applies its pending data binding changes
 * immediately instead of on the next frame.
 */
package com.kakao.beauty.taldanor.ui.notifications

import androidx.recyclerview.widget.RecyclerView
import app.databinding.notifications.NotificationsFragmentBinding

internal class NotificationViewHolder(
    private val binding: NotificationsFragmentBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind () {
        binding.executePendingBindings()
    }

}
