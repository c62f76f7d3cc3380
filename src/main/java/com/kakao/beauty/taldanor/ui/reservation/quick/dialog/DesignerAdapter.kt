/*
 * Shows CheckedDesigner rows in a list adapter whose stable ids are the designer ids. Partial
 * binds that carry a CheckedDesigner payload are saved by position in a sparse array. Full binds
 * read that saved entry before the list item, so the newer checked state wins until submitList
 * clears the array.
 */
package com.kakao.beauty.taldanor.ui.reservation.quick.dialog

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import app.reservation.binding.ReservationItemBinding

class DesignerAdapter(
    private val eventListener: DesignerEventListener,
    private val lifecycleOwner: LifecycleOwner
) :
    ListAdapter<CheckedDesigner, DesignerViewHolder>(CheckedDesignerDiffCallback) {

    private var itemsByPosition: SparseArray<CheckedDesigner> = SparseArray()

    init {
        // Stable ids must be switched on before any observer attaches, so it is done in init.
        this.setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: DesignerViewHolder, position: Int) {
        (itemsByPosition.get(position) ?: getItem(position))?.also {
            holder.bind(it)
        }
    }

    override fun onBindViewHolder(
        holder: DesignerViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            // With no payloads, the base class falls back to the full bind above.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.firstOrNull().let {
                (it as? CheckedDesigner)?.also { model ->
                    itemsByPosition.put(position, model)
                    holder.bind(model)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DesignerViewHolder {
        return DesignerViewHolder(
            ReservationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            eventListener,
            lifecycleOwner
        )
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).designer.id
    }

    override fun submitList(list: List<CheckedDesigner>?) {
        itemsByPosition.clear()
        super.submitList(list)
    }
}
