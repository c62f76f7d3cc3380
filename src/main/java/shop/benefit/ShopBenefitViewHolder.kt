/*
 * Holds one shop benefit row and pushes the benefit into its binding.
 */
package shop.benefit

import androidx.recyclerview.widget.RecyclerView
import app.shop.binding.AbstractShopBenefitBinding
import com.kakao.beauty.model.taldanor.ShopBenefit

class ShopBenefitViewHolder(
    private val binding: AbstractShopBenefitBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(benefit: ShopBenefit) {
        binding.setBenefit(benefit)
        // Applies the binding in this frame, so the label reflects the newly bound benefit.
        binding.executePendingBindings()
    }
}
