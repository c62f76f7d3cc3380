/*
 * Sets one image URL on the header item binding and applies it at once rather than on the next
 * frame.
 */
package menu.header.images

import androidx.recyclerview.widget.RecyclerView
import app.databinding5.MenuDetailHeaderBinding

class MenuHeaderImageViewHolder(
  private val binding: MenuDetailHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(imageUrl: String) {
    binding.setImageUrl(imageUrl)
    binding.executePendingBindings()
  }
}
