/*
 * Shows each RepresentativeMenuInfo as one BenefitItemBinding row with a single view type. Stable
 * ids are taken from each info's hashCode, so equal infos share an id.
 * RepresentativeMenuDiffCallback decides which rows change when a new list is submitted.
 */
package representative.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extracharge.binding.BenefitItemBinding
import app.model2.RepresentativeMenuInfo
import app.resourceids.LayoutIds

class RepresentativeMenuInfoAdapter : ListAdapter<RepresentativeMenuInfo, RepresentativeMenuInfoHolder>(RepresentativeMenuDiffCallback) {

    init {
        // Must precede any observer registration, or RecyclerView throws.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return getItem(position)?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    override fun getItemViewType(position: Int): Int {
        return LayoutIds.BENEFIT_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepresentativeMenuInfoHolder {
        // The view is inflated without attaching, since RecyclerView adds it to the parent itself.
        val binding = BenefitItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RepresentativeMenuInfoHolder(binding)
    }

    override fun onBindViewHolder(holder: RepresentativeMenuInfoHolder, position: Int) {
        getItem(position)?.let { info ->
            holder.bindInfo(info)
        }
    }
}
