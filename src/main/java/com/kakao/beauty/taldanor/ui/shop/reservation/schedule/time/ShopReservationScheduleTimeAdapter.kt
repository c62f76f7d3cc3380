/*
 * Shows reservation times with at most one selected. A tap records its position, redraws all rows
 * and notifies the listener, and each new list clears the selection.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation.schedule.time

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import shop.reservation.binding.ReservationFragmentBinding
import app.model2.ReservationTime

class ShopReservationScheduleTimeAdapter(
    private val eventListener: TimeSelectListener
) : ListAdapter<ReservationTime, TimeViewHolder>(ReservationTimeDiffCallback) {
    /**
     * -1 means no time is selected, and it never equals a valid position.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ReservationFragmentBinding.inflate(
            inflater,
            parent,
            false
        )

        return TimeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
        val schedule = getItem(position) ?: return
        holder.bind(schedule, position == selectedPosition) { pos ->
            if (selectedPosition != pos) {
                selectedPosition = pos
                notifyDataSetChanged()
                eventListener.onTimeSelected(schedule)
            }
        }
    }

    override fun getItemId(position: Int): Long = getItem(position)?.hashCode()?.toLong() ?: -1

    override fun submitList(list: List<ReservationTime>?) {
        // Any new list starts with nothing selected, even when it holds the same times.
        selectedPosition = -1
        super.submitList(list)
    }
}
