package com.kakao.beauty.taldanor.ui.myaround.filter

import androidx.recyclerview.widget.DiffUtil
import app.taldanor.filter.TaldanorFilter

/**
 * FilterAdapter shows one row per filter type, so two items are the same row when they are the
 * same kind of filter; the row is redrawn when the filter's values differ.
 */
object DiffCallback : DiffUtil.ItemCallback<TaldanorFilter>() {
    override fun areItemsTheSame(oldItem: TaldanorFilter, newItem: TaldanorFilter): Boolean =
        oldItem::class == newItem::class

    override fun areContentsTheSame(oldItem: TaldanorFilter, newItem: TaldanorFilter): Boolean =
        oldItem == newItem
}
