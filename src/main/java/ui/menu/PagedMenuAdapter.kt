/*
 * Shows a paged menu whose rows are all exhibition headers, and lets favorite counts change
 * without reloading the page. updateFavoriteCount copies the matching exhibition with the new
 * count, stores the copy in pendingItems at its position, and notifies that row with the copy as
 * the payload. The payload path redraws the header, and the full bind path uses a stored override
 * whose id still matches the paged item. Submitting a new list drops all overrides.
 */
package ui.menu

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedList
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
     * Position-keyed overrides that last until the next submitList. Each entry is checked against
     * the current item's id before it is used.
     */
    private var pendingItems: SparseArray<MenuEntry2> = SparseArray()

    init {
        setHasStableIds(true)
    }

    fun updateFavoriteCount(menuId: Long, favoriteCount: Long) {
        val currentList = currentList ?: return
        // Stops if no list is loaded or no loaded item has this id. When ids repeat, the first
        // match is used.
        var menuItem = currentList.firstOrNull { it.id == menuId } ?: return
        val index = currentList.indexOf(menuItem)
        // Starts from an earlier override at the same position, so the new count is compared with
        // the latest value shown rather than the paged one.
        val pendingItem = pendingItems.get(index)
        if (pendingItem != null && pendingItem.id == menuId) {
            menuItem = pendingItem
        }
        if (menuItem is MenuEntry2.Exhibition) {
            // An equal count skips both the copy and the notification.
            if (menuItem.favoriteCount == favoriteCount) return
            // The override is recorded here so rows bound later also show it. Negative counts are
            // clamped, e.g. -3 becomes 0.
            val updatedItem = menuItem.copy(favoriteCount = if (favoriteCount < 0L) 0L else favoriteCount)
            pendingItems.put(index, updatedItem)
            notifyItemChanged(
                index,
                updatedItem
            )
        }
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        // A pending payload override for the same menu id takes precedence over the paged item.
        val item = pendingItems[position]?.takeIf { it.id == getItem(position)?.id } ?: getItem(position)
        // Items that are not exhibitions and holders that are not headers stay unbound.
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
        // With no payloads, the base class falls back to the full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val exhibition = payloads.firstOrNull() as? MenuEntry2.Exhibition
            if (exhibition != null) {
                // Stored again so that a later full rebind of this position shows the same count.
                pendingItems.put(position, exhibition)
                val headerViewHolder = holder as? MenuViewHolder.MenuHeaderViewHolder
                headerViewHolder?.bindHeader(exhibition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        // Only the exhibition layout id is accepted, which matches getItemViewType.
        if (viewType != LayoutIds.component_menu_exhibition) {
            throw IllegalArgumentException("Invalid viewType")
        }
        val headerBinding = DesignerInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        headerBinding.setListener(eventListener)
        return MenuViewHolder.MenuHeaderViewHolder(headerBinding)
    }

    override fun submitList(pagedList: PagedList<MenuEntry2>?) {
        pendingItems.clear()
        super.submitList(pagedList)
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // Uses the menu id as the stable id; a negative per-position id if the item is still null.
        return item?.id ?: (-1L - position)
    }

    override fun getItemViewType(position: Int): Int {
        // currently only support menu header
        return LayoutIds.component_menu_exhibition
    }
}
