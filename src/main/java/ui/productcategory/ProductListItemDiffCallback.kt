/*
 * Two items of the same concrete class count as the same row; equals then decides whether that row
 * is rebound.
 */
package ui.productcategory

import androidx.recyclerview.widget.DiffUtil

object ProductListItemDiffCallback : DiffUtil.ItemCallback<ProductListItem>() {
    override fun areItemsTheSame(oldItem: ProductListItem, newItem: ProductListItem): Boolean =
        oldItem::class == newItem::class

    override fun areContentsTheSame(oldItem: ProductListItem, newItem: ProductListItem): Boolean =
        oldItem == newItem
}
