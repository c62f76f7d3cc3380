/*
 * Shows location search results and passes row clicks to a SearchResultListener. updateFavorite
 * changes one row's favorite flag without submitting a new list. It finds the row by MapItem
 * equality, sets the flag on the item in currentList, and asks RecyclerView to redraw only that
 * position.
 */
package com.kakao.beauty.taldanor.ui.location.search.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import binding.ResultItemBinding
import app.model2.MapItem

internal class SearchResultAdapter(
    private val eventListener: SearchResultListener
) : ListAdapter<LocationSearchResultItem, LocationResultViewHolder>(
    LocationItemDiffCallback
) {

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: LocationResultViewHolder, position: Int) {
        // The item passed to notifyItemChanged as a payload is not read here; the row is fully
        // rebound.
        getItem(position)?.let(holder::bind)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationResultViewHolder {
        val binding = ResultItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding.handler = eventListener
        return LocationResultViewHolder(binding)
    }

    fun updateFavorite(location: MapItem, favorite: Boolean) {
        // The first row whose location equals the given MapItem is updated; if that location is no
        // longer listed, nothing happens.
        val idx = currentList.indexOfFirst { it.location == location }
        if (idx < 0) return
        val item = currentList[idx]
        // This changes the same object held in currentList, so the new flag stays in the adapter's
        // list.
        item.location.favorite = favorite
        notifyItemChanged(idx, item)
    }

    /**
     * The id is the result item's hashCode as a Long.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.hashCode()?.toLong() ?: -1
}
