package app.designer.diff

import androidx.recyclerview.widget.DiffUtil
import app.model2.DesignerSummary

/**
 * Designers are the same item when their ids match; contents compare the whole summary.
 */
object DesignerDiffCallback : DiffUtil.ItemCallback<DesignerSummary.ReservationSummary>() {
    override fun areItemsTheSame(
        oldItem: DesignerSummary.ReservationSummary,
        newItem: DesignerSummary.ReservationSummary
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: DesignerSummary.ReservationSummary,
        newItem: DesignerSummary.ReservationSummary
    ): Boolean = oldItem == newItem
}
