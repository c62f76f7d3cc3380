/*
 * Sealed holder type for the two designer row layouts; each subclass wraps its generated binding
 * and sets the summary as that binding's variable.
 */
package app.portfolio

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.FragmentBenefitBinding
import app.databinding7.PortfolioSectionBinding
import app.model2.DesignerSummary

sealed class DesignerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class CardViewHolder(private val binding: FragmentBenefitBinding) :
        DesignerViewHolder(binding.root) {
        fun bind(designer: DesignerSummary.AroundSummary) {
            binding.apply {
                setItem(designer)
                // Applies the bound values right away, so the row is complete before RecyclerView
                // measures it.
                executePendingBindings()
            }
        }
    }

    class StyleViewHolder(private val binding: PortfolioSectionBinding) :
        DesignerViewHolder(binding.root) {
        fun bind(designer: DesignerSummary.AroundSummary) {
            binding.setSection(designer)
            binding.executePendingBindings()
        }
    }
}
