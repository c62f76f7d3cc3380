package keyword.history

import androidx.recyclerview.widget.DiffUtil
import com.kakao.beauty.model.taldanor.History.SearchTerm

/**
 * Diff of recent search terms: a row is the same term while its query stays.
 */
object SearchTermDiffCallback {
    val diffCallback = object : DiffUtil.ItemCallback<SearchTerm>() {
        override fun areItemsTheSame(oldItem: SearchTerm, newItem: SearchTerm): Boolean =
            oldItem.query == newItem.query

        override fun areContentsTheSame(oldItem: SearchTerm, newItem: SearchTerm): Boolean =
            oldItem == newItem
    }
}
