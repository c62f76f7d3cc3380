package app.designer.transferhistory

import androidx.recyclerview.widget.DiffUtil

/**
 * A history row has no id of its own; rows are the same when histories and selection are equal.
 */
object DesignerTransferHistoryDiffCallback : DiffUtil.ItemCallback<DesignerTransferHistoryItem>() {
    override fun areItemsTheSame(oldItem: DesignerTransferHistoryItem, newItem: DesignerTransferHistoryItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: DesignerTransferHistoryItem, newItem: DesignerTransferHistoryItem): Boolean =
        oldItem == newItem
}
