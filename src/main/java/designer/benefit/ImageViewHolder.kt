/*
 * Row holders for the designer image list. The sealed base lets the adapter's when cover both
 * holders. Each subclass writes the designer and image URL into its own binding type.
 */
package designer.benefit

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.BannerBinding
import app.databinding7.BannerHeaderBinding
import app.model2.DesignerSummary

/**
 * Sealed so that the adapter's when over holders needs no else branch.
 */
sealed class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class DefaultImageViewHolder(
        private val binding: BannerBinding
    ) : ImageViewHolder(binding.root) {
        fun bind(designer: DesignerSummary.AroundSummary, imageUrl: String) {
            binding.setBanner(designer)
            // The image URL is passed through the binding's text variable.
            binding.setText(imageUrl)
            binding.executePendingBindings()
        }
    }

    class MoreImageViewHolder(
        private val binding: BannerHeaderBinding
    ) : ImageViewHolder(binding.root) {
        fun bind(designer: DesignerSummary.AroundSummary, imageUrl: String) {
            binding.setBanner(designer)
            binding.setText(imageUrl)
            // Flushed immediately so the recycled header row shows current data.
            binding.executePendingBindings()
        }
    }
}
