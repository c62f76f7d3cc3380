/*
 * Wraps one ReservationToggleBinding and, on each bind, pushes the item, the presenter and the
 * lifecycle owner into the data binding.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.timetable

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.reservation.databinding.ReservationToggleBinding
import schedule.ReservationPresenter
import schedule.TimeTableItem

class ReservationTimeTableViewHolder(
    private val binding: ReservationToggleBinding,
    private val eventListener: ReservationPresenter,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TimeTableItem) {
        binding.setItem(item)
        binding.setPresenter(eventListener)
        binding.lifecycleOwner = lifecycleOwner
        // Applies the binding right away instead of on the next frame, so a recycled row does not
        // briefly show the previous item's values.
        binding.executePendingBindings()
    }
}
