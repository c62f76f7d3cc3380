package lanvemex

import androidx.recyclerview.widget.DiffUtil

/**
 * The adapter shows one container row; a row is the same item and the same content when its
 * photo list is equal.
 */
val diffCallback = object : DiffUtil.ItemCallback<LanveMexContainerItem>() {
    override fun areItemsTheSame(oldItem: LanveMexContainerItem, newItem: LanveMexContainerItem) =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: LanveMexContainerItem, newItem: LanveMexContainerItem) =
        oldItem == newItem
}
