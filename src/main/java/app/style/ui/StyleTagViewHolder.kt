/*
 * Binds one Product tag and its checked flag into the data-binding layout and routes row clicks
 * back to the adapter.
 */
package app.style.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductBooleanBindingBase
import com.kakao.beauty.model.taldanor.StyleTagV2

class StyleTagViewHolder(private val binding: ProductBooleanBindingBase) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        tag: StyleTagV2.Product,
        checked: Boolean,
        itemClickListener: StyleTagAdapter.OnItemClickListener
    ) {
        binding.setProduct(tag)
        binding.setSelected(checked)
        binding.executePendingBindings()
        // The position is read at click time, not at bind time, so it stays correct after items
        // move.
        itemView.setOnClickListener { itemClickListener.onItemClick(absoluteAdapterPosition) }
    }
}
