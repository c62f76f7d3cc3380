package app.applink

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback of the menu basic info row: items are compared by value, so a changed menu detail
 * rebinds the row.
 */
object AppLinkDiffCallback : DiffUtil.ItemCallback<MenuBasicInfoItem>() {
    override fun areItemsTheSame(oldItem: MenuBasicInfoItem, newItem: MenuBasicInfoItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: MenuBasicInfoItem, newItem: MenuBasicInfoItem): Boolean =
        oldItem == newItem
}
