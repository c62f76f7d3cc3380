package designer.diff

import androidx.recyclerview.widget.DiffUtil
import app.model2.DesignerSummary

/**
 * Designers are the same item when their ids match; contents compare the whole summary.
 */
object AroundSummaryDiffCallback : DiffUtil.ItemCallback<DesignerSummary.AroundSummary>() {
    override fun areItemsTheSame(
        oldItem: DesignerSummary.AroundSummary,
        newItem: DesignerSummary.AroundSummary
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: DesignerSummary.AroundSummary,
        newItem: DesignerSummary.AroundSummary
    ): Boolean = oldItem == newItem
}
