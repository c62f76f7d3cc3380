/*
 * Holds one search-term row and pushes its SearchTerm into the binding, flushing pending bindings
 * so the row shows the new term at once.
 */
package keyword.history

import androidx.recyclerview.widget.RecyclerView
import app.databinding.keywordsearch.SearchTermItemBinding
import com.kakao.beauty.model.taldanor.History.SearchTerm

class HistoryViewHolder(
    private val binding: SearchTermItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(history: SearchTerm) {
        binding.searchTerm = history
        binding.executePendingBindings()
    }
}
