/*
 * Tells DiffUtil which favorite locations are the same place and whether a kept row must be
 * redrawn.
 */
package com.kakao.beauty.taldanor.ui.location.search.history

import androidx.recyclerview.widget.DiffUtil
import app.model2.FavoriteLocation

object FavoriteLocationDiffCallback : DiffUtil.ItemCallback<FavoriteLocation>() {
    override fun areContentsTheSame(oldItem: FavoriteLocation, newItem: FavoriteLocation): Boolean {
        // Relies on FavoriteLocation's equals; an item at the same coordinates that is not equal
        // is rebound in place instead of removed and re-added.
        return oldItem == newItem
    }

    // Locations at the same coordinates are treated as the same item
    override fun areItemsTheSame(oldItem: FavoriteLocation, newItem: FavoriteLocation): Boolean {
        return oldItem.longitude == newItem.longitude && oldItem.latitude == newItem.latitude
    }
}
