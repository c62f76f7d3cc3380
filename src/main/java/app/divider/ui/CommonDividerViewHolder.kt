/*
 * Holds divider rows, one holder subclass per binding type. Only HeightColorViewHolder changes its
 * view: its bind sets the divider's height and color from the item. The other holders just keep
 * their inflated layout.
 */
package app.divider.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding2.LayoutOnlyBinding
import app.binding2.PlainBinding
import app.binding2.ViewBinding2
import app.binding2.ViewOnlyBinding
import com.kakao.beauty.util.dpToPx

sealed class CommonDividerViewHolder(
        itemView: View
) : RecyclerView.ViewHolder(itemView) {

    class NormalViewHolder(
            private val binding: PlainBinding
    ) : CommonDividerViewHolder(binding.root)

    class WideViewHolder(
            private val binding: ViewBinding2
    ) : CommonDividerViewHolder(binding.root)

    class HeightColorViewHolder(
            private val binding: ViewOnlyBinding
    ) : CommonDividerViewHolder(binding.root) {

        fun bind(item: CommonDividerItem.HeightColor) {
            // item.height is passed through dpToPx before it is set as the layout height. The
            // layoutParams are changed in place, without calling setLayoutParams.
            binding.view.layoutParams.height = item.height.dpToPx()
            // item.color is a color resource id, so it is resolved to a color int through the
            // context first.
            binding.view.setBackgroundColor(binding.root.context.getColor(item.color))
        }
    }

    class EmptyViewHolder(
            private val binding: LayoutOnlyBinding
    ) : CommonDividerViewHolder(binding.root)
}
