/*
 * Holds one search-term row and writes its term into the binding.
 */
package app.search.history

import androidx.recyclerview.widget.RecyclerView
import app.databinding.keywordsearch.KeywordSearchTermItemBinding
import com.kakao.beauty.model.taldanor.History

class HistoryViewHolder(private val binding: KeywordSearchTermItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(history: History.SearchTerm) {
        binding.searchTerm = history
        // This flushes the binding now, so the term appears before the row is drawn.
        binding.executePendingBindings()
    }
}
