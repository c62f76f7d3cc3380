package ui.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.extracharge.binding.LoadingBinding

/**
 * Rows are all the single LoadingPlaceholder object, so there is no per-item data to bind.
 */
class MenuListAdapter :
    ListAdapter<LoadingPlaceholder, MenuItemViewHolder>(LoadingPlaceholderDiffCallback) {

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        if (getItem(position) != null) {
            // The layout has no item data, so binding only flushes its pending expressions.
            holder.bindPendingChanges()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        val binding = LoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuItemViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // Rows share one placeholder object, so each row reports its position as its id; -1 only covers a null item.
        return item?.let { position.toLong() } ?: -1L
    }
}
