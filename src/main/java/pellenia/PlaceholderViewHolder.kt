/*
 * Holds an empty-root binding; bind only executes pending bindings and sets no variables.
 */
package pellenia

import androidx.recyclerview.widget.RecyclerView
import app.databinding3.EmptyRootBinding

class PlaceholderViewHolder(private val binding: EmptyRootBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {
        binding.executePendingBindings()
    }
}
