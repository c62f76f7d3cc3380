/*
 * List adapter that diffs Exhibition items and inflates one row binding per holder with the shared
 * RedeemListener attached. It hands each bound item to ExhibitionViewHolder.
 */
package pellenia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding3.ExhibitionItemBinding
import app.model2.Exhibition
import binding.BindingLayoutIds

class ExhibitionAdapter(private val eventListener: RedeemListener) : ListAdapter<Exhibition, ExhibitionViewHolder>(ExhibitionDiffCallback) {

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExhibitionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ExhibitionItemBinding.inflate(layoutInflater, parent, false)
        // The listener is the same for every row, so it is set once at inflation rather than on
        // each bind.
        binding.setItem(eventListener)
        return ExhibitionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExhibitionViewHolder, position: Int) {
        getItem(position)?.let { exhibition -> holder.bindExhibition(exhibition) }
    }

    override fun getItemId(position: Int): Long {
        // Stable ids come from the exhibition id, and -1 is returned when no item is present.
        return getItem(position)?.id ?: -1L
    }

    override fun getItemViewType(position: Int): Int {
        return BindingLayoutIds.exhibitionItem
    }
}
