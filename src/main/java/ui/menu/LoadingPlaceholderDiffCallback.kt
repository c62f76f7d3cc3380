package ui.menu

import androidx.recyclerview.widget.DiffUtil

/**
 * The loading placeholder carries no data, so two items are the same when they are equal.
 */
object LoadingPlaceholderDiffCallback : DiffUtil.ItemCallback<LoadingPlaceholder>() {
    override fun areItemsTheSame(oldItem: LoadingPlaceholder, newItem: LoadingPlaceholder): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: LoadingPlaceholder, newItem: LoadingPlaceholder): Boolean =
        oldItem == newItem
}
