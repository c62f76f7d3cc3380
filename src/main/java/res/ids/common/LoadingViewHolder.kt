/*
 * Wraps a loading-row binding and lets the adapter flush its pending bindings on bind.
 */
package res.ids.common

import androidx.recyclerview.widget.RecyclerView
import app.ui.cardlist.LoadingItemBinding

class LoadingViewHolder(
    private val binding: LoadingItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun executeBindings() {
        binding.executePendingBindings()
    }
}
