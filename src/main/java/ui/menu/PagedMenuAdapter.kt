package ui.menu

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import app.extracharge.binding.DesignerInfoBinding
import app.model2.MenuEntry2
import app.resourceids.LayoutIds
import com.kakao.beauty.taldanor.ui.component.menu.reservation.ReservationMenuDiff
import menu.MenuEventListener
import app.resids.MenuViewHolder

class PagedMenuAdapter(
    private val eventListener: MenuEventListener
) : PagedListAdapter<MenuEntry2, MenuViewHolder>(ReservationMenuDiff.itemCallback) {

    /**
     * Overrides from payload updates, keyed by adapter position rather than menu id.
     */
    private var pendingItems: SparseArray<MenuEntry2> = SparseArray()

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
        if (menuItem is MenuEntry2.Exhibition) {
            if (menuItem.favoriteCount == favoriteCount) return
            // The payload routes to the three-argument bind, which records it. Negative counts are
            // clamped, e.g. -3 becomes 0.
            notifyItemChanged(
                index,
                menuItem.copy(favoriteCount = if (favoriteCount < 0L) 0L else favoriteCount)
            )
        }
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        // A pending payload override takes precedence over the paged item.
        val item = pendingItems[position] ?: getItem(position)
        val exhibiton = item as? MenuEntry2.Exhibition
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
            val exhibition = payloads.firstOrNull() as? MenuEntry2.Exhibition
            if (exhibition != null) {
                pendingItems.put(position, exhibition)
                val headerViewHolder = holder as? MenuViewHolder.MenuHeaderViewHolder
                headerViewHolder?.bindHeader(exhibition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        // Only the menu header type exists, so any other view type throws.
        if (viewType != LayoutIds.component_menu_exhibition) {
            throw IllegalArgumentException("Invalid viewType")
        }
        val headerBinding = DesignerInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        headerBinding.setListener(eventListener)
        return MenuViewHolder.MenuHeaderViewHolder(headerBinding)
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // Uses the menu id as the stable id; -1 if the item at this position is still null.
        return item?.id ?: -1L
    }

    override fun getItemViewType(position: Int): Int {
        // currently only support menu header
        return LayoutIds.component_menu_exhibition
    }
}
