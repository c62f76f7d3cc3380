package designer

import androidx.recyclerview.widget.DiffUtil

/**
 * Header rows and detail rows compare by equality; Contents are equal when their details are.
 */
object DesignerItemDiffCallback : DiffUtil.ItemCallback<DesignerItem>() {
    override fun areItemsTheSame(oldItem: DesignerItem, newItem: DesignerItem): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: DesignerItem, newItem: DesignerItem): Boolean = oldItem == newItem
}
