/*
 * Binds one MenuDetail to an app-link list row through its generated binding's state variable.
 */
package app.applink

import androidx.recyclerview.widget.RecyclerView
import app.model2.MenuDetail
import app.databinding5.AppLinkItemBinding

class MenuItemViewHolder(private val binding: AppLinkItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(menuDetail: MenuDetail) {
        binding.state = menuDetail
        // Runs the pending bindings now, so the row shows the new menu before it is measured.
        binding.executePendingBindings()
    }
}
