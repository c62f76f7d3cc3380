package representative.menu

import androidx.recyclerview.widget.DiffUtil

/**
 * A container row is the same row, with the same content, when its info list is equal.
 */
object RepresentativeMenuContainerDiffCallback : DiffUtil.ItemCallback<RepresentativeMenuInfoContainerItem>() {
    override fun areItemsTheSame(oldItem: RepresentativeMenuInfoContainerItem, newItem: RepresentativeMenuInfoContainerItem) =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: RepresentativeMenuInfoContainerItem, newItem: RepresentativeMenuInfoContainerItem) =
        oldItem == newItem
}
