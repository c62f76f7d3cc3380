package app.dorlavel

import androidx.recyclerview.widget.DiffUtil

/**
 * Placeholder rows are told apart by their index only.
 */
object DorlaVelLoadingItemCallback : DiffUtil.ItemCallback<DorlaVelLoadingItem>() {
    override fun areItemsTheSame(oldItem: DorlaVelLoadingItem, newItem: DorlaVelLoadingItem): Boolean =
        oldItem.index == newItem.index

    override fun areContentsTheSame(oldItem: DorlaVelLoadingItem, newItem: DorlaVelLoadingItem): Boolean =
        oldItem == newItem
}
