/*
 * Holds one BannerBinding row and fills it with a content entry, its parent notice and the
 * listener.
 */
package app.model

import androidx.recyclerview.widget.RecyclerView
import app.databinding.item.BannerBinding
import app.model2.AppNotice
import app.model2.NotificationsMessageContent

class NotificationItemViewHolder(private val binding: BannerBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(content:NotificationsMessageContent, notificationsMessage: AppNotice?, eventListener: NotificationEventListener?, position: Int) {
        binding.banner = content
        binding.state = notificationsMessage
        binding.handler = eventListener
        // Shown position is one-based, so adapter position 0 becomes 1.
        binding.position = position + 1
        // Flushes the binding so the row shows this data before it is laid out.
        binding.executePendingBindings()
    }
}
