package magazine

import androidx.recyclerview.widget.DiffUtil

/**
 * A section has no id of its own; sections are the same when their magazine lists are equal.
 */
object MagazineSectionDiffCallback : DiffUtil.ItemCallback<MagazineListItem>() {
    override fun areItemsTheSame(oldItem: MagazineListItem, newItem: MagazineListItem): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: MagazineListItem, newItem: MagazineListItem): Boolean = oldItem == newItem
}
