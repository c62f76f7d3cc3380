package app.designer.ui

import androidx.recyclerview.widget.DiffUtil
import com.kakao.beauty.model.taldanor.Designer

/**
 * Designers are the same item when their ids match; contents compare the whole data class.
 */
object DesignerDiffCallback : DiffUtil.ItemCallback<Designer>() {
    override fun areItemsTheSame(oldItem: Designer, newItem: Designer): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Designer, newItem: Designer): Boolean =
        oldItem == newItem
}
