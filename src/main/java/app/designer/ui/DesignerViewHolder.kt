/*
 * Sealed holder for designer rows with one subclass; bind sets the Designer on the binding and
 * flushes it immediately, so views update within the bind pass.
 */
package app.designer.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.DesignerItemBinding
import com.kakao.beauty.model.taldanor.Designer

sealed class DesignerViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    class BoundDesignerViewHolder(
        private val binding: DesignerItemBinding
    ) : DesignerViewHolder(binding.root) {

        fun bind(designer: Designer) {
            binding.setDesigner(designer)
            binding.executePendingBindings()
        }
    }
}
