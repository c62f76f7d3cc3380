/*
 * Row holder that binds one recent search term into its layout.
 */
package com.kakao.beauty.taldanor.ui.location.search.history

import androidx.recyclerview.widget.RecyclerView
import binding.HistoryItemBinding
import com.kakao.beauty.model.taldanor.History

class SearchHistoryViewHolder(
    private val binding: HistoryItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(history: History.LocationSearchTerm) {
        binding.setItem(history)
        // Forces the binding to apply at once so the recycled row shows the new term before it is
        // laid out.
        binding.executePendingBindings()
    }
}
