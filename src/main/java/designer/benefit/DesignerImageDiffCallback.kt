package designer.benefit

import androidx.recyclerview.widget.DiffUtil

/** Style image tiles are the same tile, with the same contents, when they are equal. */
object DesignerImageDiffCallback : DiffUtil.ItemCallback<DesignerImageItem>() {
    override fun areItemsTheSame(oldItem: DesignerImageItem, newItem: DesignerImageItem) = oldItem == newItem

    override fun areContentsTheSame(oldItem: DesignerImageItem, newItem: DesignerImageItem) = oldItem == newItem
}
