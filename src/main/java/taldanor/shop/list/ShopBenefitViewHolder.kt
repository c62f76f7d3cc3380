/*
 * Holds one benefit row; bind sets the benefit on the data binding and runs pending bindings at
 * once so the row shows the new benefit immediately.
 */
package taldanor.shop.list

import androidx.recyclerview.widget.RecyclerView
import app.shop.binding.ShopBenefitBinding
import com.kakao.beauty.model.taldanor.ShopBenefit

class ShopBenefitViewHolder(private val binding: ShopBenefitBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(benefit: ShopBenefit) {
        binding.shopBenefit = benefit
        binding.executePendingBindings()
    }
}
