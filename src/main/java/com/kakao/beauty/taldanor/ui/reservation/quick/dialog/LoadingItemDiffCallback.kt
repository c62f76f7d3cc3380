package com.kakao.beauty.taldanor.ui.reservation.quick.dialog

import androidx.recyclerview.widget.DiffUtil

/**
 * LoadingItem is a single object, so every row is the same row with the same content.
 */
object LoadingItemDiffCallback : DiffUtil.ItemCallback<LoadingItem>() {
    override fun areItemsTheSame(oldItem: LoadingItem, newItem: LoadingItem): Boolean = true

    override fun areContentsTheSame(oldItem: LoadingItem, newItem: LoadingItem): Boolean = true
}
