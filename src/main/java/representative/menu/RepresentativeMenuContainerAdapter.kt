/*
 * Lists groups of menu infos, one BenefitListBinding view per RepresentativeMenuInfoContainerItem.
 * Each holder receives its group's info list. Every item shares one view type. Stable ids come
 * from item hash codes, and RepresentativeMenuContainerDiffCallback decides which rows change on
 * submitList.
 */
package representative.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extracharge.binding.BenefitListBinding
import app.resourceids.LayoutIds

class RepresentativeMenuContainerAdapter : ListAdapter<RepresentativeMenuInfoContainerItem, RepresentativeMenuContainerHolder>(
    RepresentativeMenuContainerDiffCallback) {

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // Container items are data classes, so two items with equal info lists get the same id.
        return getItem(position)?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    override fun getItemViewType(position: Int): Int {
        return LayoutIds.BENEFIT_LIST
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepresentativeMenuContainerHolder {
        val binding = BenefitListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RepresentativeMenuContainerHolder(binding)
    }

    override fun onBindViewHolder(holder: RepresentativeMenuContainerHolder, position: Int) {
        getItem(position)?.let { container ->
            holder.bindInfos(container.infos)
        }
    }
}
