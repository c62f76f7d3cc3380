/*
 * Holders for the two row kinds of the schedule list. DesignerViewHolder pushes a designer and its
 * extra price into its binding. ScheduleViewHolder turns the designer's available times into
 * TimeTableItem entries, marking the one equal to the selected time. It hands them, with the
 * designer id and id table, to the nested TimeSlotAdapter that ScheduleListAdapter installs.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.designer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.reservation.databinding.DesignerItemBinding
import app.reservation.databinding.ReservationSectionBinding
import app.model2.ReservationTime
import timeslot.TimeSlotAdapter
import schedule.TimeTableItem

sealed class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class DesignerViewHolder(private val binding: DesignerItemBinding) : ItemViewHolder(binding.root) {
        fun bind(item: ScheduleListItem.DesignerItem) {
            binding.setDesigner(item.designer)
            binding.setCount(item.extraPrice)
            // Flushing now makes a recycled row show the new item's data at once, not on the next
            // frame.
            binding.executePendingBindings()
        }
    }

    class ScheduleViewHolder(private val binding : ReservationSectionBinding) : ItemViewHolder(binding.root) {

        fun bind(item: ScheduleListItem.ScheduleItem, checkedTime: ReservationTime?) {
            val timeItem = item.scheduleInfo.times.map {
                TimeTableItem(it, checkedTime == it)
            }
            (binding.listView.adapter as? TimeSlotAdapter)?.let {
                it.designerId = item.designerId
                it.designerIdTable = item.designerIdTable
                it.submitList(timeItem)
            }
            // Without a selected time, reset the slot list to its start
            if (checkedTime == null) {
                // Posted so the scroll runs after the current bind and layout pass, not during it.
                binding.listView.post { scrollToTop(this) }
            }
            binding.setItem(item.scheduleInfo)
            binding.executePendingBindings()
        }

        private fun scrollToTop(holder: ScheduleViewHolder) = holder.binding.listView.scrollToPosition(0)
    }

}
