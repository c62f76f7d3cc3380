/*
 * Row holders that bind one RecommendedStyle into either layout. The private constructor lets only
 * the two nested classes extend the base.
 */
package photo.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.photo.binding.ItemPhotoAltBinding
import app.photo.binding.ItemPhotoBinding
import app.model2.RecommendedStyle

abstract class PhotoViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun bind(photo: RecommendedStyle) {
    }

    class SquarePhotoViewHolder(private val binding: ItemPhotoAltBinding) : PhotoViewHolder(binding.root) {

        override fun bind(photo: RecommendedStyle) {
            binding.setPhoto(photo)
            // Applies the photo at once rather than on the next frame, so the row is measured with
            // its current data.
            binding.executePendingBindings()
        }
    }

    class WidePhotoViewHolder(private val binding: ItemPhotoBinding) : PhotoViewHolder(binding.root) {

        override fun bind(photo: RecommendedStyle) {
            binding.setPhoto(photo)
            binding.executePendingBindings()
        }
    }
}
