/*
 * Holds one benefit row and sets the benefit on its binding, executing pending bindings so the row
 * updates now rather than on the next frame.
 */
package app.taldanor.tag

import androidx.recyclerview.widget.RecyclerView
import app.binding2.BenefitBinding
import com.kakao.beauty.model.taldanor.AdditionalBenefit

class BenefitViewHolder(private val binding: BenefitBinding) : RecyclerView.ViewHolder(binding.root)
{

    fun bind(benefit: AdditionalBenefit)
    {
        binding.benefit = benefit
        binding.executePendingBindings()
    }
}
