/*
 * Binds one designer row, its checked state, and a click handler that reports the row's current
 * position back to the adapter.
 */
package reservation.designers

import androidx.recyclerview.widget.RecyclerView
import app.model2.DesignerSummary
import shop.reservation.binding.MenuCardBinding

class DesignerViewHolder(
    private val binding: MenuCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        designer: DesignerSummary.ReservationSummary,
        checked: Boolean,
        itemClickListener: DesignerMenuAdapter.ItemClickListener
    ) {
        binding.apply {
            menuData = designer
            selected = checked
            executePendingBindings()

            itemView.setOnClickListener {
                // Position is read at click time, so it stays right after the row moves.
                itemClickListener.onItemClick(this@DesignerViewHolder.absoluteAdapterPosition)
            }
        }
    }
}
