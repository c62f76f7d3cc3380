/*
 * Outer list adapter whose rows are MagazineListItem sections. Each Default section inflates a
 * MagazineListBinding that holds a nested RecyclerView of magazines. When the holder is created,
 * the listener is set on the binding, the line indicator is tied to the nested list, and a
 * PagerSnapHelper is attached so the list snaps one item at a time. Binding then hands the
 * section's magazine list to the holder, which pushes it through data binding.
 */
package magazine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.magazine.binding2.MagazineListBinding

class MagazineSectionAdapter(
    private val eventListener: MagazineEventListener
) : ListAdapter<MagazineListItem, MagazineSectionViewHolder>(MagazineSectionDiffCallback) {

    init {
        setHasStableIds(true)
    }

    /**
     * The id is the item's hash code. Because Default is a data class, two sections with equal
     * magazine lists get the same id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    /**
     * The when is exhaustive over the sealed class, so adding a subtype requires a view type here
     * as well.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MagazineListItem.Default -> MagazineViewType.DEFAULT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagazineSectionViewHolder {
        return when (viewType) {
            MagazineViewType.DEFAULT -> {
                val binding = MagazineListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {
                    setViewModel(this@MagazineSectionAdapter.eventListener)
                }
                // This wiring runs once per holder, at creation and not on each bind, so a reused
                // holder does not get a second indicator binding or snap helper.
                binding.lineIndicator.bindRecyclerView(binding.recyclerView)
                PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
                MagazineSectionViewHolder.MagazineListViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    /**
     * Only a list holder whose item is a Default is bound; any other combination leaves the holder
     * untouched.
     */
    override fun onBindViewHolder(holder: MagazineSectionViewHolder, position: Int) {
        when (val viewHolder = holder) {
            is MagazineSectionViewHolder.MagazineListViewHolder -> {
                val item = getItem(position)
                if (item is MagazineListItem.Default) {
                    viewHolder.bindMagazines(item.magazines)
                }
            }
        }
    }
}
