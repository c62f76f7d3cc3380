package com.kakao.beauty.taldanor.ui.shop.reservation.schedule.date

import androidx.recyclerview.widget.DiffUtil
import app.model2.ReservationDate

/**
 * Dates are the same item when year, month and day match; contents compare the whole data class.
 */
object ReservationDateDiffCallback : DiffUtil.ItemCallback<ReservationDate>() {
    override fun areItemsTheSame(oldItem: ReservationDate, newItem: ReservationDate): Boolean =
        oldItem.year == newItem.year && oldItem.month == newItem.month && oldItem.day == newItem.day

    override fun areContentsTheSame(oldItem: ReservationDate, newItem: ReservationDate): Boolean =
        oldItem == newItem
}
