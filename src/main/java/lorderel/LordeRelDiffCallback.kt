package lorderel

import androidx.recyclerview.widget.DiffUtil
import com.kakao.beauty.model.taldanor.LordeRel

/** Benefits are enum constants, so the same constant is the same item with the same contents. */
object LordeRelDiffCallback : DiffUtil.ItemCallback<LordeRel>() {
    override fun areItemsTheSame(oldItem: LordeRel, newItem: LordeRel) = oldItem == newItem

    override fun areContentsTheSame(oldItem: LordeRel, newItem: LordeRel) = oldItem == newItem
}
