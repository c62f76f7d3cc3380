package app.taldanor.tag

import androidx.recyclerview.widget.DiffUtil
import com.kakao.beauty.model.taldanor.AdditionalBenefit

/** Benefits are enum constants, so the same constant is the same item with the same contents. */
object BenefitDiffCallback : DiffUtil.ItemCallback<AdditionalBenefit>() {
    override fun areItemsTheSame(oldItem: AdditionalBenefit, newItem: AdditionalBenefit) = oldItem == newItem

    override fun areContentsTheSame(oldItem: AdditionalBenefit, newItem: AdditionalBenefit) = oldItem == newItem
}
