/*
 * Shows recent location search terms as a list. Each row binding gets the shared
 * FavoriteLocationListener as its handler when the row is created. Rows are diffed with
 * SearchHistoryDiffCallback.
 */
package com.kakao.beauty.taldanor.ui.location.search.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import binding.HistoryItemBinding
import com.kakao.beauty.model.taldanor.History

class SearchHistoryAdapter(
    private val eventListener: FavoriteLocationListener
) : ListAdapter<History.LocationSearchTerm, SearchHistoryViewHolder>(
    SearchHistoryDiffCallback
) {
    init {
        // Ids come from getItemId, so rows can be matched across list updates.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: SearchHistoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHistoryViewHolder {
        val binding =
            HistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Clicks on a history row go to the same listener the favorites list uses.
        binding.setHandler(eventListener)
        return SearchHistoryViewHolder(binding)
    }

    /**
     * The id is the term's hashCode as a Long, so terms with equal hashCodes share an id.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.hashCode()?.toLong() ?: -1
}
