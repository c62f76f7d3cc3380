/*
 * Holds the RecyclerView row holders for a menu screen. Each holder wraps a data-binding object
 * and sets its variables. It then calls executePendingBindings, so the row shows the new data at
 * once instead of on the next frame.
 */
package app.resids

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.extracharge.binding.ComponentMenuBinding
import app.extracharge.binding.DesignerInfoBinding
import app.extracharge.binding.ExtraChargeOptionsBinding
import app.model2.MenuEntry2
import com.kakao.beauty.model.taldanor.ExtraChargeOption
import com.kakao.beauty.util.BindingAdapters.setOnSingleClick

/**
 * 메뉴상세 관련 ViewHolder 모음
 */
sealed class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  class MenuHeaderViewHolder(private val binding: DesignerInfoBinding) : MenuViewHolder(binding.root) {
    fun bindHeader(menu: MenuEntry2.Exhibition ) {
      binding.setItem(menu)
      binding.executePendingBindings()
    }
  }


  /**
   *  Option Item Holder
   */
  class ReservationMenuItemViewHolder(private val binding: ExtraChargeOptionsBinding) : MenuViewHolder(binding.root) {
    fun bindOption(menu: MenuEntry2.Reservation2,
                   isSelected: Boolean,
                   selectedExtraChargeOption: ExtraChargeOption?,
                   onItemClick: (Int) -> Unit
    ) {
      binding.setOptionGroup(menu)
      binding.setSelected(isSelected)
      binding.setExtraChargeOption(selectedExtraChargeOption)
      // The checkbox is also set directly, not only through the binding variable, so it matches
      // isSelected at once.
      binding.checkBox.isChecked = isSelected
      binding.executePendingBindings()

      // A click only ever checks the box and never unchecks it. It then reports the holder's
      // current adapter position to the caller.
      binding.root.setOnSingleClick {
        binding.checkBox.isChecked = true
        onItemClick(bindingAdapterPosition)
      }
    }
  }

  /**
   * the view-holder for a menu item
   */
  class MenuItemViewHolder(private val binding: ComponentMenuBinding) : MenuViewHolder(binding.root) {
    /**
     * bottomLine drives the binding's visible variable; ShopMenuAdapter passes false only for the
     * last row.
     */
    fun bindMenu(menu: MenuEntry2, bottomLine: Boolean) {
      binding.setItem(menu)
      binding.setVisible(bottomLine)
      binding.executePendingBindings()
    }

  }
}
