/*
 * Binds one image URL as the row's text and executes pending bindings at once.
 */
package pellenia

import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ImageTextBinding

class ImageViewHolder(private val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root){
    fun bindImageUrl(imageUrl: String) {
        binding.setText(imageUrl)
        binding.executePendingBindings()
    }
}
