/*
 * ListAdapter of reservation menu entries, each row holding its own option list, that tracks one
 * selected row by position and one chosen extra-charge option as a menu id and option pair.
 * Tapping a row moves the selection, clears the chosen option, reports the menu to the
 * MenuEventListener and redraws the old and new rows. Choosing an option records the pair, reports
 * it, and redraws the row that held the previous option. submitList clears both selections before
 * handing the list on.
 */
package com.kakao.beauty.taldanor.ui.component.menu.reservation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.flexbox.FlexboxLayoutManager
import com.kakao.beauty.taldanor.ui.component.menu.reservation.internal.ExtraChargeOptionChoiceAdapter.ExtraChargeOptionListener
import com.kakao.beauty.model.taldanor.ExtraChargeOption
import app.resourceids.LayoutIds
import com.kakao.beauty.taldanor.ui.shop.reservation.menu.MenuEventListener
import app.resids.MenuViewHolder
import app.model2.MenuEntry2
import app.extracharge.binding.ExtraChargeOptionsBinding

class ReservationMenuAdapter(
    private val eventListener: MenuEventListener
) : ListAdapter<MenuEntry2, MenuViewHolder>(ReservationMenuDiff.itemCallback) {
    /**
     * Position of the selected row, NO_POSITION when none; onBindViewHolder compares it with each
     * position.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    /**
     * At most one option is chosen across the whole list, keyed by the id of the menu it belongs
     * to.
     */
    private var selectedPair: Pair<Long, ExtraChargeOption>? = null

    init {
        // Ids come from the entry id, falling back to NO_ID.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int) = getItem(position)?.id ?: RecyclerView.NO_ID

    /**
     * The single view type is the one onCreateViewHolder accepts; any other throws.
     */
    override fun getItemViewType(position: Int) = LayoutIds.reservationMenuItem

    private val optionSelectionListener = object : ExtraChargeOptionListener {
        override fun onExtraChargeOptionSelected(menuId: Long, option: ExtraChargeOption) {
            // Looked up before selectedPair is overwritten, so it finds the previous choice's row;
            // -1 when there was none.
            val oldSelectedPosition =
                currentList.indexOfFirst { menitem -> menitem.id == selectedPair?.first }

            val selectedMenuIndex = currentList.indexOfFirst { menuItem ->
                menuItem.id == menuId
            }
            selectedPair = menuId to option
            eventListener.onExtraOptionSelected(option)
            // Only the previous row is redrawn, clearing its old option highlight.
            if (oldSelectedPosition != selectedMenuIndex) {
                notifyItemChanged(oldSelectedPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        // Row selection comes from position, but the option is passed only to the row whose id
        // matches selectedPair, and null elsewhere.
        val isSelected = selectedPosition == position
        val selectedOption = getItem(position)?.takeIf { menuItem ->
            menuItem.id == selectedPair?.first
        }?.let { selectedPair?.second }
        when (holder) {
            is MenuViewHolder.ReservationMenuItemViewHolder -> {
                (getItem(position) as? MenuEntry2.Reservation2)?.let { menu ->
                    holder.bindOption(menu, isSelected, selectedOption) { position ->
                        if (selectedPosition != position) {
                            // Moving from row 2 to row 5 redraws 2 as unselected, then sets 5 and
                            // redraws it; the cleared pair drops an option chosen under another
                            // menu.
                            notifyItemChanged(selectedPosition)
                            selectedPosition = position
                            selectedPair = null
                            getItem(position)?.let { eventListener.onMenuSelected(it) }
                            notifyItemChanged(selectedPosition)
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder =
        when (viewType) {
            LayoutIds.reservationMenuItem -> {
                // Every row's binding gets the same option listener.
                ExtraChargeOptionsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).also { binding ->
                    binding.setAdapter(optionSelectionListener)
                    (binding.optionList.itemAnimator as? SimpleItemAnimator)?.apply {
                        // Zero durations make option list updates redraw at once, without add,
                        // change or move animations.
                        addDuration = 0
                        changeDuration = 0
                        removeDuration = 0
                        moveDuration = 0
                    }

                    // Each row gets its own FlexboxLayoutManager, because a layout manager can
                    // belong to only one RecyclerView.
                    binding.optionList.layoutManager =
                        FlexboxLayoutManager(parent.context).apply {
                            flexWrap = 1
                            flexDirection = 0
                            justifyContent = 0
                            alignItems = 0
                        }
                }.let(MenuViewHolder::ReservationMenuItemViewHolder)
            }
            else -> throw IllegalArgumentException("Invalid viewType")
        }

    override fun submitList(list: List<MenuEntry2>?) {
        // The old row is redrawn against the current list before the diff runs, so it unbinds as
        // unselected and no selection carries into the new list.
        val oldSelectedPosition = selectedPosition
        selectedPosition = RecyclerView.NO_POSITION
        selectedPair = null
        if (currentList.size > 0 && oldSelectedPosition >= 0) {
            notifyItemChanged(oldSelectedPosition)
        }
        super.submitList(list)
    }
}
