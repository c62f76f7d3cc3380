package app.messagelist

import androidx.recyclerview.widget.DiffUtil

/**
 * The count row holds one label at a time: a label of the same kind is the same row, and its
 * contents change when its texts do.
 */
object LabelItemDiffCallback : DiffUtil.ItemCallback<LabelItem>() {
    override fun areItemsTheSame(oldItem: LabelItem, newItem: LabelItem): Boolean =
        oldItem::class == newItem::class

    override fun areContentsTheSame(oldItem: LabelItem, newItem: LabelItem): Boolean =
        oldItem == newItem
}
