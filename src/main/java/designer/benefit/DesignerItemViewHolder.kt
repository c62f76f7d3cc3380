/*
 * Holds one designer summary row and pushes its data into the binding.
 */
package designer.benefit

import androidx.recyclerview.widget.RecyclerView
import app.databinding7.CategoryBinding
import app.model2.DesignerSummary

class DesignerItemViewHolder(
    private val binding: CategoryBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(designer: DesignerSummary.SimpleSummary) {
        binding.setCategory(designer)
        // Applies the binding now rather than on the next frame, so a recycled row never shows old
        // data.
        binding.executePendingBindings()
    }
}
