package designer.benefit

import androidx.recyclerview.widget.DiffUtil
import app.model2.DesignerSummary

/** Operation-board designers are the same item when their ids match; contents compare the whole summary. */
object DesignerItemDiffCallback : DiffUtil.ItemCallback<DesignerSummary.SimpleSummary>() {
    override fun areItemsTheSame(oldItem: DesignerSummary.SimpleSummary, newItem: DesignerSummary.SimpleSummary) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DesignerSummary.SimpleSummary, newItem: DesignerSummary.SimpleSummary) =
        oldItem == newItem
}
