package lanvemex

import androidx.recyclerview.widget.DiffUtil

/**
 * A container has no id of its own; containers are the same when their photo lists are equal.
 */
val diffCallback = object : DiffUtil.ItemCallback<LanveMexContainerItem>() {
    override fun areItemsTheSame(oldItem: LanveMexContainerItem, newItem: LanveMexContainerItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: LanveMexContainerItem, newItem: LanveMexContainerItem): Boolean =
        oldItem == newItem
}
