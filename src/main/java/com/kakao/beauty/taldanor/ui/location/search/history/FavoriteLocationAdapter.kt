/*
 * Shows saved favorite locations in a RecyclerView list. Each row's layout binding gets the shared
 * FavoriteLocationListener once, when the row is created, and gets its FavoriteLocation on every
 * bind. FavoriteLocationDiffCallback works out which rows change when a new list is submitted.
 */
package com.kakao.beauty.taldanor.ui.location.search.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import binding.LocationSearchHistoryItemBinding
import app.model2.FavoriteLocation

class FavoriteLocationAdapter(
    private val eventListener: FavoriteLocationListener
) : ListAdapter<FavoriteLocation, FavoriteLocationViewHolder>(
    FavoriteLocationDiffCallback
) {
    init {
        // Stable ids let RecyclerView match rows across updates by the id from getItemId rather
        // than by position.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: FavoriteLocationViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteLocationViewHolder {
        val binding = LocationSearchHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The listener is stored in the binding's historyViewModel variable; bind only replaces
        // the item, so recycled rows keep the same listener.
        binding.setHistoryViewModel(eventListener)
        return FavoriteLocationViewHolder(binding)
    }

    /**
     * The id is the item's hashCode widened to Long, so two items with equal hashCodes share an
     * id.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.hashCode()?.toLong() ?: -1
}
