/*
 * Binds one reservation time row and reports taps on the whole row to the adapter by its current
 * adapter position.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation.schedule.time

import androidx.recyclerview.widget.RecyclerView
import shop.reservation.binding.ReservationFragmentBinding
import app.model2.ReservationTime

class TimeViewHolder(private val binding: ReservationFragmentBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(time: ReservationTime, checked: Boolean, callback: (position: Int) -> Unit) {
        binding.schedule = time
        binding.checked = checked
        binding.root.setOnClickListener { callback(absoluteAdapterPosition) }
        // Applies the bindings now so the row shows the new time and checked state before it is
        // drawn.
        binding.executePendingBindings()
    }
}
