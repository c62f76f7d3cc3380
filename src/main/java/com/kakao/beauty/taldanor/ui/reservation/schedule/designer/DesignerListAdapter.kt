/*
 * Adapter for DesignerListItem rows, each inflated from DesignerSelectBinding and wired to the
 * event listener when the row is created. Binding a row only flushes pending data-binding work,
 * because no per-item data is pushed into the binding.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.designer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.reservation.databinding.DesignerSelectBinding

class DesignerListAdapter(private val eventListener: DesignerEventListener) : ListAdapter<DesignerListItem, DesignerListViewHolder>(DesignerListItemDiffCallback) {

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: DesignerListViewHolder, position: Int) {
        getItem(position)?.let {
            holder.executeBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DesignerListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DesignerSelectBinding.inflate(layoutInflater, parent, false)
        // The listener is attached once per holder here, not on every bind.
        binding.setDesigner(eventListener)
        return DesignerListViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the item's hashCode, with -1 when getItem yields null.
        return getItem(position)?.hashCode()?.toLong() ?: -1
    }

}
