package ui.menu

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import app.extracharge.binding.DesignerInfoBinding
import app.model2.MenuItem2
import app.resids.LayoutIds
import app.resids.MenuDiffCallback
import app.resids.MenuEventListener
import app.resids.MenuViewHolder

class PagedMenuAdapter(
    private val eventListener: MenuEventListener
) : PagedListAdapter<MenuItem2, MenuViewHolder>(MenuDiffCallback) {

    /**
     * Overrides from payload updates, keyed by adapter position rather than menu id.
     */
    private var pendingItems: SparseArray<MenuItem2> = SparseArray()

    init {
        setHasStableIds(true)
    }

    fun updateFavoriteCount(menuId: Long, favoriteCount: Long) {
        val currentList = currentList ?: return
        // Nothing happens if the list isn't loaded yet or no item has this menu id.
        var menuItem = currentList.firstOrNull { it.id == menuId } ?: return
        val index = currentList.indexOf(menuItem)
        // A pending override holds the newest shown count, so the comparison uses it.
        val pendingItem = pendingItems.get(index)
        if (pendingItem != null) {
            menuItem = pendingItem
        }
        if (menuItem is MenuItem2.Exhibition) {
            if (menuItem.favorite == favoriteCount) return
            // The payload routes to the three-argument bind, which records it. Negative counts are
            // clamped, e.g. -3 becomes 0.
            notifyItemChanged(
                index,
                menuItem.copy(favorite = if (favoriteCount < 0L) 0L else favoriteCount)
            )
        }
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        // A pending payload override takes precedence over the paged item.
        val item = pendingItems[position] ?: getItem(position)
        val exhibiton = item as? MenuItem2.Exhibition
        if (holder is MenuViewHolder.MenuHeaderViewHolder && exhibiton != null) {
            holder.bindHeader(exhibiton)
        }
    }

    override fun onBindViewHolder(
        holder: MenuViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Without a payload, super falls through to the full bind above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is used; any other payload type is ignored.
            val exhibition = payloads.firstOrNull() as? MenuItem2.Exhibition
            if (exhibition != null) {
                pendingItems.put(position, exhibition)
                val headerViewHolder = holder as? MenuViewHolder.MenuHeaderViewHolder
                headerViewHolder?.bindHeader(exhibition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        // Only the menu header type exists, so any other view type throws.
        if (viewType != LayoutIds.MENU_ITEM) {
            throw IllegalArgumentException("Invalid viewType")
        }
        val headerBinding = DesignerInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        headerBinding.listener = eventListener
        return MenuViewHolder.MenuHeaderViewHolder(headerBinding)
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // Uses the menu id as the stable id; -1 if the item at this position is still null.
        return item?.id ?: -1L
    }

    override fun getItemViewType(position: Int): Int {
        // currently only support menu header
        return LayoutIds.MENU_ITEM
    }
}
