package app.benefit

import androidx.recyclerview.widget.DiffUtil
import app.model2.DesignerSummary

/**
 * Designers are the same item when their ids match; contents compare the whole data class.
 */
object DesignerDiffCallback : DiffUtil.ItemCallback<DesignerSummary.DefaultSummary>() {
    override fun areItemsTheSame(oldItem: DesignerSummary.DefaultSummary, newItem: DesignerSummary.DefaultSummary): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DesignerSummary.DefaultSummary, newItem: DesignerSummary.DefaultSummary): Boolean =
        oldItem == newItem
}
