/*
 * Binds one reservation date row with its checked state and sends taps back to the adapter as the
 * row's adapter position.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation.schedule.date

import androidx.recyclerview.widget.RecyclerView
import shop.reservation.binding.CheckedItemBinding
import app.model2.ReservationDate

class DateViewHolder(private val binding: CheckedItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(date: ReservationDate, checked: Boolean, callback: (position: Int) -> Unit) {
        binding.item = date
        binding.selected = checked
        // Only the row at adapter position 0 is bound as enabled.
        binding.enabled = absoluteAdapterPosition == 0
        // The position is read at click time, not at bind time, so it stays current after items
        // shift.
        binding.checkedText.setOnClickListener { callback(absoluteAdapterPosition) }
        binding.executePendingBindings()
    }
}
