package com.kakao.beauty.common.ui.image.viewer

import androidx.recyclerview.widget.DiffUtil

/**
 * Image URLs are the same item, and have the same contents, when the strings are equal.
 */
object ImageDiffCallback {
    fun create(): DiffUtil.ItemCallback<String> = object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }
}
