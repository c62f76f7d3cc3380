/*
 * Binds a tag and its divider flag into a toggle-text row, storing the flag in the binding's
 * checked variable and applying both at once.
 */
package app.taldanor.tag

import androidx.recyclerview.widget.RecyclerView
import app.binding2.ToggleTextBinding

class TagWithDividerViewHolder(private val binding: ToggleTextBinding): RecyclerView.ViewHolder(binding.root) {

    fun bindTag(tag: String, dividerVisible: Boolean) {
        binding.title = tag
        binding.checked = dividerVisible
        binding.executePendingBindings()
    }

}
