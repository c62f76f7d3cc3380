/*
 * Binds one StyleItem into its row layout behind a sealed base type whose only shown subtype uses
 * data binding.
 */
package res.ids.common

import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.model2.StyleItem
import app.ui.cardlist.StyleItemBinding

sealed class StyleViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(style: StyleItem)

    class BindingStyleViewHolder(
        private val binding: StyleItemBinding
    ) : StyleViewHolder(binding.root) {
        val imageView: ImageView = binding.componentStyleImageView

        override fun bind(style: StyleItem) {
            // Unique per style, e.g. id 42 gives style_image_42, so shared-element transitions can
            // match this image.
            ViewCompat.setTransitionName(imageView, "style_image_${style.id}")
            binding.style = style
            binding.executePendingBindings()
        }
    }
}
