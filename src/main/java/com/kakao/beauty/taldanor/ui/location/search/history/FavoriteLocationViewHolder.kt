/*
 * Row holder that puts one FavoriteLocation into its layout binding.
 */
package com.kakao.beauty.taldanor.ui.location.search.history

import androidx.recyclerview.widget.RecyclerView
import binding.LocationSearchHistoryItemBinding
import app.model2.FavoriteLocation

class FavoriteLocationViewHolder(
    private val binding: LocationSearchHistoryItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(favoriteLocation: FavoriteLocation) {
        binding.setItem(favoriteLocation)
        // Applies the new item now instead of on the next frame, so the row is measured with its
        // current data.
        binding.executePendingBindings()
    }
}
