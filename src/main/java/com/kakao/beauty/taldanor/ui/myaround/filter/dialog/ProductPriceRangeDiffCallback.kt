package com.kakao.beauty.taldanor.ui.myaround.filter.dialog

import androidx.recyclerview.widget.DiffUtil
import com.kakao.beauty.model.taldanor.ProductPriceRange

/**
 * One row per category, so a row keeps its place while its price bounds change.
 */
object ProductPriceRangeDiffCallback : DiffUtil.ItemCallback<ProductPriceRange>() {
    override fun areItemsTheSame(oldItem: ProductPriceRange, newItem: ProductPriceRange): Boolean =
        oldItem.category == newItem.category

    override fun areContentsTheSame(oldItem: ProductPriceRange, newItem: ProductPriceRange): Boolean =
        oldItem == newItem
}
