/*
 * Adapter for a mixed list of designer header rows and schedule rows, told apart through
 * getItemViewType and DesignerItemDiffCallback. It keeps one selected slot, a designer id paired
 * with a time, which selectSlot sets and clearSelection clears; either call redraws the whole
 * list. A schedule row receives the time only if its designerId matches the stored id, so at most
 * one designer's slot list shows a check. Each nested TimeSlotAdapter shares this adapter's event
 * listener and lifecycle owner.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.designer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.kakao.beauty.taldanor.ui.reservation.request.DataBindingBr
import app.reservation.databinding.DesignerItemBinding
import app.reservation.databinding.ReservationSectionBinding
import app.model2.ReservationTime
import timeslot.TimeSlotAdapter

class ScheduleListAdapter(
        private val eventListener: DesignerEventListener,
        private val lifecycleOwner: LifecycleOwner
) : ListAdapter<Any, ItemViewHolder>(DesignerItemDiffCallback) {

    /**
     * Null means nothing is selected. The first value is a designer id, compared with
     * ScheduleItem.designerId when binding.
     */
    private var selectedSlot: Pair<Long, ReservationTime>? = null

    init {
        // The request screen concatenates this list with shared stable ids, which getItemId gives.
        setHasStableIds(true)
    }

    fun clearSelection() {
        selectedSlot = null

        // A full refresh is used because the row holding the old selection is not tracked by
        // position.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder.DesignerViewHolder -> {
                (getItem(position) as? ScheduleListItem.DesignerItem)?.let {
                    holder.bind(it)
                }
            }
            is ItemViewHolder.ScheduleViewHolder -> {
                (getItem(position) as? ScheduleListItem.ScheduleItem)?.let {
                    // Copied to a local so the smart cast on the mutable property holds.
                    val selectedTable = selectedSlot
                    val selectedTime = if (selectedTable == null) {
                        null
                    } else {
                        // Example: with selection (7, t), the row with designerId 7 gets t, and
                        // every other row gets null and scrolls back to its start.
                        if (it.designerId == selectedTable.first) {
                            selectedTable.second
                        } else {
                            null
                        }
                    }
                    holder.bind(it, selectedTime)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // viewType values come only from getItemViewType, so anything other than the two known
        // types is rejected below.
        if (viewType == DataBindingBr.designerViewType) {
            return ItemViewHolder.DesignerViewHolder(
                    DesignerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                        setDesignerViewModel(eventListener)
                        // Setting the lifecycle owner lets LiveData expressions in the layout
                        // update while the owner is active.
                        lifecycleOwner = this@ScheduleListAdapter.lifecycleOwner
                    }
            )
        }
        if (viewType != DataBindingBr.scheduleViewType) {
            throw IllegalArgumentException("Invalid ViewType")
        }
        return ItemViewHolder.ScheduleViewHolder(
                ReservationSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    // Each schedule row keeps one TimeSlotAdapter for its whole life, and bind
                    // only resubmits its data.
                    listView.adapter = TimeSlotAdapter(eventListener, this@ScheduleListAdapter.lifecycleOwner)
                    lifecycleOwner = this@ScheduleListAdapter.lifecycleOwner
                }
        )
    }

    fun selectSlot(designerId: Long, time: ReservationTime) {
        selectedSlot = Pair(designerId, time)

        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        return when (item) {
            is ScheduleListItem.DesignerItem -> {
                (item.designer.nickName + item.designer.displayLevel).hashCode().toLong()
            }
            is ScheduleListItem.ScheduleItem -> {
                // Schedule rows use the designer id directly as their stable id.
                item.designerId
            }
            else -> {
                -1
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is ScheduleListItem.DesignerItem -> {
                DataBindingBr.designerViewType
            }
            is ScheduleListItem.ScheduleItem -> {
                DataBindingBr.scheduleViewType
            }
            else -> {
                // Any item of neither kind fails here, before a holder is ever created.
                throw IllegalArgumentException("Invalid ViewType")
            }
        }
    }

}
