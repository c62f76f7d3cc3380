/*
 * Shows past search terms in a RecyclerView. ListAdapter diffs each submitted list with
 * SearchTermDiffCallback. Each new row's binding gets the shared KeywordSearchHistoryActions
 * handler once, and each bind only swaps in the term.
 */
package keyword.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.keywordsearch.SearchTermItemBinding
import com.kakao.beauty.taldanor.ui.keyword.search.common.history.KeywordSearchHistoryActions
import com.kakao.beauty.model.taldanor.History.SearchTerm

class HistoryAdapter(
    private val eventListener: KeywordSearchHistoryActions
) : ListAdapter<SearchTerm, HistoryViewHolder>(SearchTermDiffCallback.diffCallback) {

    init {
        setHasStableIds(true)
    }

    /**
     * Ids come from the term's hashCode, so equal terms get the same id and keep their row across
     * list updates.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.hashCode()?.toLong() ?: -1L

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding = SearchTermItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.historyHandler = eventListener
        return HistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
