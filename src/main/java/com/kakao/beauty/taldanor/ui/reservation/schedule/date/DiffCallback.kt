package com.kakao.beauty.taldanor.ui.reservation.schedule.date

import androidx.recyclerview.widget.DiffUtil
import app.model2.ReservationDate

/**
 * Dates are compared by equality, both for identity and for contents.
 */
internal object DiffCallback : DiffUtil.ItemCallback<ReservationDate>() {
    override fun areItemsTheSame(oldItem: ReservationDate, newItem: ReservationDate): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: ReservationDate, newItem: ReservationDate): Boolean = oldItem == newItem
}
