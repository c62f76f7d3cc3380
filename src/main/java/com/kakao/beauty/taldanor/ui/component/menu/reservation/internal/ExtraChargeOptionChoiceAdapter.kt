/*
 * Shows extra-charge options as a single-choice list and reports the picked option with its menu
 * id. The adapter keeps the chosen row in selectedPosition. A tapped row reports its position, the
 * adapter stores it, rebinds every row so only that row is checked, and then calls the listener.
 */
package com.kakao.beauty.taldanor.ui.component.menu.reservation.internal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extracharge.binding.ExtraChargeOptionItemBinding
import com.kakao.beauty.model.taldanor.ExtraChargeOption

class ExtraChargeOptionChoiceAdapter(
    private val itemSelectedListener: ExtraChargeOptionListener
) : ListAdapter<ExtraChargeOptionItem, ExtraChargeOptionViewHolder>(ExtraChargeOptionDiffCallback) {
    interface ExtraChargeOptionListener {
        fun onExtraChargeOptionSelected(
            menuId: Long,
            option: ExtraChargeOption
        )
    }

    /**
     * Null until a list is submitted or a row is tapped; -1 when no option name matched, so no row
     * is checked.
     */
    private var selectedPosition: Int? = null

    override fun onBindViewHolder(holder: ExtraChargeOptionViewHolder, position: Int) {
        getItem(position)?.let { extraChargeOptionItem ->
            holder.bind(extraChargeOptionItem.option, position == selectedPosition) {
                // The holder may report NO_POSITION when it is not bound to a row, and such taps
                // are ignored.
                if (it == RecyclerView.NO_POSITION) return@bind
                selectedPosition = it
                // Rebinds all rows so the row that was checked before is drawn unchecked.
                notifyDataSetChanged()
                // the clicked item is looked up again by its adapter position
                with(getItem(it)) {
                    itemSelectedListener.onExtraChargeOptionSelected(menuId, option)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtraChargeOptionViewHolder {
        val binding = ExtraChargeOptionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ExtraChargeOptionViewHolder(binding)
    }

    fun submitListWithSelection(
        list: List<ExtraChargeOptionItem>?,
        selectedItem: ExtraChargeOptionItem?
    ) {
        // Matches by option name, not by position: with names [A, B, C] and B selected this gives
        // 1. It is set before submitList so the rows bound from the new list read it.
        selectedPosition = list?.indexOfFirst { it.option.name == selectedItem?.option?.name }
        submitList(list)
    }
}
