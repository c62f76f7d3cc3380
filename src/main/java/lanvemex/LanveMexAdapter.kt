/*
 * Shows a list of LanveMexContainerItem rows, each drawn as a card whose nested photo grid is
 * filled from that item's photos. onCreateViewHolder inflates the card binding and gives it the
 * shared StyleEventListener, then onBindViewHolder passes the item's photos to
 * LanveMexContainerViewHolder.bindPhotos. Every position reports the listCard view type, so any
 * other type reaching onCreateViewHolder throws.
 */
package lanvemex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.cardlist.ListCardBinding
import res.ids.common.ListLayouts
import res.ids.common.StyleEventListener

class LanveMexAdapter(private val eventListener: StyleEventListener) :
    ListAdapter<LanveMexContainerItem, LanveMexViewHolder>(diffCallback) {

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: LanveMexViewHolder, position: Int) {
        when (holder) {
            is LanveMexViewHolder.LanveMexContainerViewHolder -> {
                val photos = getItem(position)
                photos?.let { holder.bindPhotos(it.photos) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanveMexViewHolder = when (viewType) {
        ListLayouts.listCard -> {
            val binding = ListCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.setViewModel(eventListener)
            LanveMexViewHolder.LanveMexContainerViewHolder(binding)
        }
        else -> throw IllegalArgumentException("Invalid viewType")
    }

    override fun getItemViewType(position: Int): Int {
        return ListLayouts.listCard
    }

    /**
     * Stable ids come from the data-class hash of the item, so two rows with equal photo lists get
     * the same id.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.hashCode()?.toLong() ?: RecyclerView.NO_ID
}
