package res.ids.common

import androidx.recyclerview.widget.DiffUtil

/**
 * Holds the diff callback of the style loading placeholders, which are equal when their index is.
 */
object BrandShopViewModelFactory {
    val diffCallback = object : DiffUtil.ItemCallback<StyleLoadingItem>() {
        override fun areItemsTheSame(oldItem: StyleLoadingItem, newItem: StyleLoadingItem): Boolean =
            oldItem.index == newItem.index

        override fun areContentsTheSame(oldItem: StyleLoadingItem, newItem: StyleLoadingItem): Boolean =
            oldItem == newItem
    }
}
