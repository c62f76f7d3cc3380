/*
 * Inner RecyclerView adapter that lists one notice's content entries as banner rows. Its three
 * properties are set from outside before the list is attached, and every row shares the same
 * notice and listener.
 */
package app.model

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.item.BannerBinding
import app.model2.AppNotice
import app.model2.NotificationsMessageContent

class NotificationListAdapter: RecyclerView.Adapter<NotificationItemViewHolder>() {
    var eventListener: NotificationEventListener? = null
    var notificationsMessage: AppNotice? = null
    /**
     * Item count and bound rows both come from this list. Reassigning it calls no notify method.
     */
    var messageContents: List<NotificationsMessageContent> = emptyList()

    override fun onBindViewHolder(holder: NotificationItemViewHolder, position: Int) {
        with(messageContents[position]) {
            holder.bind(this, notificationsMessage, eventListener, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationItemViewHolder {
        return BannerBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            NotificationItemViewHolder(this)
        }
    }

    override fun getItemCount(): Int {
        return messageContents.size
    }

}
