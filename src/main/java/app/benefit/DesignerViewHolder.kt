/*
 * Sealed holder hierarchy for the designer adapters; its one subtype binds a summary into
 * DesignerDetailBinding.
 */
package app.benefit

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.DesignerDetailBinding
import app.model2.DesignerSummary

sealed class DesignerViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    class DesignerItemHolder(
        private val binding: DesignerDetailBinding
    ) : DesignerViewHolder(binding.root) {

        fun bind(designer: DesignerSummary.DefaultSummary) {
            binding.setBenefit(designer)
            // Applies bindings at once so a recycled row does not draw the previous designer for a
            // frame.
            binding.executePendingBindings()
        }
    }
}
