package com.kakao.beauty.taldanor.ui.shop.reservation.schedule.time

import androidx.recyclerview.widget.DiffUtil
import app.model2.ReservationTime

/**
 * Times are the same item when their time text matches; contents compare the whole data class.
 */
object ReservationTimeDiffCallback : DiffUtil.ItemCallback<ReservationTime>() {
    override fun areItemsTheSame(oldItem: ReservationTime, newItem: ReservationTime): Boolean =
        oldItem.time == newItem.time

    override fun areContentsTheSame(oldItem: ReservationTime, newItem: ReservationTime): Boolean =
        oldItem == newItem
}
