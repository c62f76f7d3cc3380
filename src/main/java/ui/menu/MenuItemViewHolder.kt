/*
 * Row holder for the loading layout. It only flushes pending data bindings and binds no item data.
 */
package ui.menu

import androidx.recyclerview.widget.RecyclerView
import app.extracharge.binding.LoadingBinding

class MenuItemViewHolder(
    private val binding: LoadingBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindPendingChanges() {
        binding.executePendingBindings()
    }
}
