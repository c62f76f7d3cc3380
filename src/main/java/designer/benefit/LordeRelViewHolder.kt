/*
 * Holds one LordeRel row and writes it into the binding.
 */
package designer.benefit

import androidx.recyclerview.widget.RecyclerView
import app.databinding7.BenefitBinding
import com.kakao.beauty.model.taldanor.LordeRel

class LordeRelViewHolder(
    private val binding: BenefitBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(benefit: LordeRel) {
        binding.setBenefit(benefit)
        // Forces the binding to apply at once, so a reused row shows no stale value.
        binding.executePendingBindings()
    }
}
