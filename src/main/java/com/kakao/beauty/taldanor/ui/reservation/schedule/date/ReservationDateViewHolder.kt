/*
 * Binds one date item: the date, whether it is checked and whether it is first in the list. Clicks
 * report the holder's position.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.date

import androidx.recyclerview.widget.RecyclerView
import app.reservation.databinding.FilterItemBinding
import app.model2.ReservationDate

class ReservationDateViewHolder(
  private val binding: FilterItemBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(date: ReservationDate, checked: Boolean, callback: (Int) -> Unit) {
    binding.setX(date)
    binding.setFlagA(checked)
    binding.setFlagB(adapterPosition == 0)

    binding.checkedText.setOnClickListener {
      // The position is read at click time, not at bind time.
      callback(adapterPosition)
    }

    binding.executePendingBindings()
  }
}
