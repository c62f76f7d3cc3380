/*
 * Lists saved search terms. ListAdapter diffs each new list with SearchTermDiffCallback. Each
 * row's binding gets the shared home listener once, at creation; binding a row then sets only its
 * term.
 */
package app.search.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.keywordsearch.KeywordSearchTermItemBinding
import com.kakao.beauty.taldanor.ui.keyword.search.home.KeywordSearchHomeListener
import com.kakao.beauty.model.taldanor.History
import keyword.history.SearchTermDiffCallback

class HistoryAdapter(private val eventListener: KeywordSearchHomeListener) :
    ListAdapter<History.SearchTerm, HistoryViewHolder>(SearchTermDiffCallback.diffCallback) {

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // Each id is the term's hashCode, so equal terms share an id.
        return getItem(position)?.hashCode()?.toLong() ?: -1L
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding =
            KeywordSearchTermItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The binding keeps this handler for as long as the holder is reused.
        binding.homeHandler = eventListener
        return HistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
