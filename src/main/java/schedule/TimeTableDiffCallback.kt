package schedule

import androidx.recyclerview.widget.DiffUtil

/**
 * A slot is the same item when its time is; its contents change with the selection.
 */
object TimeTableDiffCallback : DiffUtil.ItemCallback<TimeTableItem>() {
    override fun areItemsTheSame(oldItem: TimeTableItem, newItem: TimeTableItem): Boolean =
        oldItem.time == newItem.time

    override fun areContentsTheSame(oldItem: TimeTableItem, newItem: TimeTableItem): Boolean =
        oldItem == newItem
}
