package magazine

import androidx.recyclerview.widget.DiffUtil

/**
 * A section row is the same row, with the same content, when its magazine list is equal.
 */
object MagazineSectionDiffCallback : DiffUtil.ItemCallback<MagazineListItem>() {
    override fun areItemsTheSame(oldItem: MagazineListItem, newItem: MagazineListItem) = oldItem == newItem

    override fun areContentsTheSame(oldItem: MagazineListItem, newItem: MagazineListItem) = oldItem == newItem
}
