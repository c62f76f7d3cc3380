package app.divider.ui

import androidx.recyclerview.widget.DiffUtil

/**
 * Divider rows: the object subtypes are equal to themselves only, and a HeightColor row (not a
 * data class) is the same row only as the same instance.
 */
object CommonDividerDiffCallback : DiffUtil.ItemCallback<CommonDividerItem>() {
    override fun areItemsTheSame(oldItem: CommonDividerItem, newItem: CommonDividerItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: CommonDividerItem, newItem: CommonDividerItem): Boolean =
        oldItem == newItem
}
