/*
 * Holds one designer card binding; bind sets the item and flushes pending bindings at once, so the
 * card is updated before layout.
 */
package app.designer.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding7.CardItemBinding
import app.model2.DesignerSummary

class DesignerViewHolder constructor(
        private val binding: CardItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(designer: DesignerSummary.ReservationSummary) {
        binding.item = designer
        binding.executePendingBindings()
    }

}
