package shop.benefit

import androidx.recyclerview.widget.DiffUtil
import com.kakao.beauty.model.taldanor.ShopBenefit

/** Benefits are enum constants, so the same constant is the same item with the same contents. */
object ShopBenefitDiffCallback : DiffUtil.ItemCallback<ShopBenefit>() {
    override fun areItemsTheSame(oldItem: ShopBenefit, newItem: ShopBenefit) = oldItem == newItem

    override fun areContentsTheSame(oldItem: ShopBenefit, newItem: ShopBenefit) = oldItem == newItem
}
