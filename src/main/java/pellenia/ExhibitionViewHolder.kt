/*
 * Holds an exhibition row binding; each bind sets the item and flushes bindings at once so
 * recycled rows show current data.
 */
package pellenia

import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ExhibitionItemBinding
import app.model2.Exhibition

class ExhibitionViewHolder(private val binding: ExhibitionItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindExhibition(exhibition: Exhibition) {
        binding.setViewState(exhibition)
        binding.executePendingBindings()
    }
}
