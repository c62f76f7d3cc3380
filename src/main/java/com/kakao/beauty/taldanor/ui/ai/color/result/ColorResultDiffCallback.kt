package com.kakao.beauty.taldanor.ui.ai.color.result

import androidx.recyclerview.widget.DiffUtil

/**
 * A result image is the same item when it points at the same file; its contents when its colour
 * name is the same too.
 */
internal object ColorResultDiffCallback : DiffUtil.ItemCallback<ColorResultItem>() {
    override fun areItemsTheSame(oldItem: ColorResultItem, newItem: ColorResultItem): Boolean =
        oldItem.uri == newItem.uri

    override fun areContentsTheSame(oldItem: ColorResultItem, newItem: ColorResultItem): Boolean =
        oldItem == newItem
}
