package app.messagelist

import androidx.recyclerview.widget.DiffUtil

/**
 * A message of the same kind is the same row; its contents change when its message does.
 */
object MessageItemDiffCallback : DiffUtil.ItemCallback<MessageItem>() {
    override fun areItemsTheSame(oldItem: MessageItem, newItem: MessageItem): Boolean =
        oldItem::class == newItem::class

    override fun areContentsTheSame(oldItem: MessageItem, newItem: MessageItem): Boolean =
        oldItem == newItem
}
