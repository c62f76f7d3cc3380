/*
 * Holds a header binding and only forces its pending bindings to run, with no data set.
 */
package com.kakao.beauty.taldanor.ui.reservation.quick.dialog

import androidx.recyclerview.widget.RecyclerView
import app.reservation.binding.ReservationHeaderBinding

class LoadingViewHolder(private val binding: ReservationHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun executeBindings() {
        with(binding) {
            executePendingBindings()
        }
    }
}
