/*
 * Holds the views for designer rows. DetailViewHolder fills a detail row and keeps its
 * title-selected and description-expanded flags in step with the binding. HeaderViewHolder only
 * wraps its layout.
 */
package designer

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.ContainerBinding
import app.databinding4.DesignerDetailItemBinding
import app.model2.DesignerDetail

sealed class DesignerViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    class DetailViewHolder(private val binding: DesignerDetailItemBinding) : DesignerViewHolder(binding.root) {

        /**
         * These are held per holder, not per item, and are reset each time the holder binds a
         * designer.
         */
        private var expanded = false
        private var selected = false

        fun bind(designer: DesignerDetail) {
            // Both flags are cleared before they reach the binding, so a recycled holder does not
            // carry over the previous designer's state.
            expanded = false
            selected = false
            binding.titleView.isSelected = selected
            binding.setItem(designer)
            binding.setExpanded(expanded)
            binding.setSelected(selected)
            binding.executePendingBindings()

            binding.descView.apply {
                // 소개글 요약
                viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // If the last line has no ellipsized characters, the text fits and counts
                        // as expanded. For example, an ellipsis count of 12 leaves expanded false,
                        // so the row stays collapsed.
                        expanded = layout.getEllipsisCount(lineCount - 1) <= 0
                        binding.setExpanded(expanded)
                        // The listener removes itself after the first pass, so the check runs once
                        // per bind, and returning true lets the draw go ahead.
                        viewTreeObserver.removeOnPreDrawListener(this)
                        return true
                    }
                })
            }

            // 선택 상태 토글
            binding.titleView.setOnClickListener {
                selected = !selected
                binding.titleView.isSelected = selected
                binding.setSelected(selected)
            }

            // 접힌 소개글 펼치기
            binding.countView.setOnClickListener {
                // This only ever expands; nothing here collapses the text again before the next
                // bind.
                expanded = true
                binding.setExpanded(expanded)
            }
        }
    }

    class HeaderViewHolder(private val binding: ContainerBinding) : DesignerViewHolder(binding.root) {

    }
}
