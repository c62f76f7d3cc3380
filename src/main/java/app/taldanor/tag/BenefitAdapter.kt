/*
 * Shows a list of AdditionalBenefit rows in a RecyclerView, diffing updates with
 * BenefitDiffCallback and binding each row through BenefitViewHolder.
 */
package app.taldanor.tag

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BenefitBinding
import app.resourceids.LayoutIds
import com.kakao.beauty.model.taldanor.AdditionalBenefit

class BenefitAdapter : ListAdapter<AdditionalBenefit, BenefitViewHolder>(BenefitDiffCallback)
{
    override fun getItemId(position: Int): Long
    {
        // The id comes from the item's hashCode, so equal items share an id; NO_ID is returned
        // when there is no item.
        return getItem(position)?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    override fun getItemViewType(position: Int): Int
    {
        return LayoutIds.benefit
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int)
    {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder
    {
        val binding = BenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return BenefitViewHolder(binding)
    }
}
