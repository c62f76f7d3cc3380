/*
 * Shows menu entries in a RecyclerView through a ListAdapter that diffs updates. Every position
 * reports one view type, so every row is a MenuItemViewHolder. Menu selections on a row reach the
 * given listener through a listener object set on each inflated binding.
 */
package app.resids

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.extracharge.binding.ComponentMenuBinding
import app.model2.MenuEntry2
import app.resourceids.LayoutIds
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.taldanor.ui.component.menu.reservation.ReservationMenuDiff.itemCallback as MenuDiffCallback
import menu.MenuEventListener

/**
 *  메뉴 상세 ListAdapter
 */
class ShopMenuAdapter(
        private val listener: MenuEventListener
) : ListAdapter<MenuEntry2, MenuViewHolder>(MenuDiffCallback) {

  init {
    // Stable ids come from getItemId, which falls back to -1 when the item or its id is null.
    setHasStableIds(true)
  }

  override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
    var bottomLine = true
    // Only the last row drops its bottom line: with 3 items, positions 0 and 1 show it and
    // position 2 does not.
    if (position == itemCount - 1) {
      bottomLine = false
    }
    if (holder is MenuViewHolder.MenuItemViewHolder) {
      val component = getItem(position)
      if (component != null) {
        holder.bindMenu(component, bottomLine)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder =
      when (viewType) {
        LayoutIds.component_menu -> {
          ComponentMenuBinding.inflate(
              LayoutInflater.from(parent.context),
              parent,
              false)
              .apply {
                // The row binding takes the list listener; only menu selection reaches this adapter's listener.
                setListener(object : menu.list.MenuEventListener {
                  override fun onMenuSelected(menu: MenuEntry2) = this@ShopMenuAdapter.listener.onMenuSelected(menu)

                  override fun onCategorySelected(category: ProductCategory) {}
                })
              }
              .run { MenuViewHolder.MenuItemViewHolder(this) }
        }
        else -> throw IllegalArgumentException("Invalid viewType")
      }

  override fun getItemId(position: Int): Long = getItem(position)?.id ?: -1

  override fun getItemViewType(position: Int): Int {
    return LayoutIds.component_menu
  }

}
