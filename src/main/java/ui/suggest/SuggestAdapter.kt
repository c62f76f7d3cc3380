/*
 * Shows suggested terms as rows through ListAdapter, which diffs each submitted list with
 * DiffCallback to choose rows to insert, remove or rebind. Each row's binding gets its item and
 * the one shared pick listener.
 */
package ui.suggest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.keywordsearch.SuggestItemBinding
import com.kakao.beauty.taldanor.ui.keyword.search.common.suggest.KeywordSearchSuggestListener

/**
 * Rows of suggested terms; a picked row goes to the listener.
 */
class SuggestAdapter(
    private val eventListener: KeywordSearchSuggestListener
) : ListAdapter<SuggestedSearchTermsItem, SuggestAdapter.SuggestViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestViewHolder {
        val binding = SuggestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Set once per holder at creation; recycled holders keep it, since bind changes only the
        // item.
        binding.suggestHandler = eventListener
        return SuggestViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SuggestViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class SuggestViewHolder(
        private val binding: SuggestItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SuggestedSearchTermsItem) {
            binding.item = item
            // Applies the new item now rather than on the next frame, so a recycled row is not
            // drawn with its previous item.
            binding.executePendingBindings()
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<SuggestedSearchTermsItem>() {
        /**
         * The term alone is the identity: the same term under another query is the same row, and
         * the differing query then makes areContentsTheSame false, so it rebinds. Two null terms
         * match.
         */
        override fun areItemsTheSame(oldItem: SuggestedSearchTermsItem, newItem: SuggestedSearchTermsItem): Boolean =
            oldItem.suggestSearchTerms == newItem.suggestSearchTerms

        override fun areContentsTheSame(oldItem: SuggestedSearchTermsItem, newItem: SuggestedSearchTermsItem): Boolean =
            oldItem == newItem
    }
}
