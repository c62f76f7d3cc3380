/*
 * Data-binding adapters for reservation screens: they switch a button's enabled state and
 * elevation together, color schedule text by closed and checked state, and format a total price
 * with a currency string.
 */
@file:JvmName("ReservationBindingAdapters")

package com.kakao.beauty.taldanor.ui.shop.reservation

import android.widget.Button
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.kakao.beauty.taldanor.ui.ButtonBindings
import app.model2.ReservationDate

@BindingAdapter("reservationButtonEnabled")
fun bindReservationButtonEnabled(button: Button, enabled: Boolean?) {
    button.isEnabled = enabled == true
    ButtonBindings.bindButtonElevation(button, enabled)
}

@BindingAdapter(value = ["isScheduleChecked", "reservationDate"])
fun bindScheduleChecked(view: TextView, isChecked: Boolean?, reservationDate: ReservationDate?) {
    view.setTextColor(
        when {
            // A closed date gets the closed color even when it is checked, because this branch is
            // tested first.
            reservationDate?.closed == true -> view.context.getColor(ReservationColors.CLOSED)
            isChecked == true -> view.context.getColor(ReservationColors.CHECKED)
            else -> view.context.getColor(ReservationColors.UNCHECKED)
        }
    )
}

@BindingAdapter("totalPriceText")
fun bindTotalPriceText(view: TextView, price: Int?) {
    view.text = when (price) {
        // A null price blanks the text instead of being formatted.
        null -> ""
        else -> String.format(
            view.context.getString(ReservationStrings.PRICE_WITH_CURRENCY),
            price
        )
    }
}
