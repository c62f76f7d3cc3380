/*
 * Data-binding adapter that shows a notice's content list in a nested RecyclerView only when
 * contents are non-empty and a listener exists. It reuses the NotificationListAdapter already
 * attached or creates one; in any other case it hides the view.
 */
package app.model

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model2.AppNotice
import app.model2.NotificationsMessageContent

/**
 * 알림 메시지 내용 목록을 RecyclerView에 표시하고, 내용이나 리스너가 없으면 숨긴다.
 */
object NotificationBindingAdapter {
    @JvmStatic
    @BindingAdapter(value = ["messageContents", "notificationsMessage", "eventListener"], requireAll = true)
    fun setNotificationList(recyclerView: RecyclerView, messageContents: List<NotificationsMessageContent>?, notificationsMessage: AppNotice, eventListener: NotificationEventListener?) {
        if (!messageContents.isNullOrEmpty() && eventListener != null) {
            recyclerView.visibility = View.VISIBLE
            (recyclerView.adapter as? NotificationListAdapter ?: NotificationListAdapter()).let { adapter ->
                adapter.eventListener = eventListener
                adapter.notificationsMessage = notificationsMessage
                adapter.messageContents = messageContents
                // The properties above are set without notifying the adapter. Assigning it back,
                // even as the same instance, makes RecyclerView treat its data as changed and
                // rebind.
                recyclerView.adapter = adapter
            }
        } else {
            recyclerView.visibility = View.GONE
        }
    }
}
