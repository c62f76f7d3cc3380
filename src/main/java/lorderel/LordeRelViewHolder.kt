/*
 * Binds a LordeRel to a benefit row and applies the bindings at once, so the label and background
 * are set before layout.
 */
package lorderel

import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.model.taldanor.LordeRel
import designerbinding.DesignerHeaderBenefitItemBinding

class LordeRelViewHolder(private val binding: DesignerHeaderBenefitItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(benefit: LordeRel) {
        binding.setBenefit(benefit)
        binding.executePendingBindings()
    }
}
