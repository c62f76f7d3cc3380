/*
 * RecyclerView adapter that inflates one NotificationsFragmentBinding row per item and, on bind,
 * only flushes that row's pending data bindings, so item contents never reach the holder.
 */
package com.kakao.beauty.taldanor.ui.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.notifications.NotificationsFragmentBinding

internal class NotificationListAdapter :
    ListAdapter<NotificationItem, NotificationViewHolder>(ProfileInputDirectionsHelper) {

    init {
        // Relies on getItemId below, which gives each item the id of its hashCode.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder =
        NotificationsFragmentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let {
            NotificationViewHolder(it)
        }

    /**
     * Falls back to -1 when getItem yields null.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.hashCode()?.toLong() ?: -1

}
