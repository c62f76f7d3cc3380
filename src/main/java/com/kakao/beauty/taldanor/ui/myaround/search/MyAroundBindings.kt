/*
 * Data binding adapters for the my-around header: one shows the location name or a default label,
 * the other shows the reservation time, coloured by whether a time is set.
 */
@file:JvmName("MyAroundBindings")

package com.kakao.beauty.taldanor.ui.myaround.search

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.kakao.beauty.taldanor.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@BindingAdapter("myAroundHeaderLocationText")
fun bindHeaderLocationText(textView: TextView, locationName: String?) {
    // Null, empty or whitespace-only names fall back to the default location string.
    val headerText = if (locationName.isNullOrBlank()) {
        textView.context.getString(R.string.my_around_default_location)
    } else {
        locationName
    }

    textView.text = headerText
}

@BindingAdapter("myAroundHeaderReservationTimeText")
fun bindHeaderReservationTime(textView: TextView, reservationTimeMs: Long?) {
    // Null, zero and negative times all count as unset, so 0L shows the not-selected text and
    // colour.
    val (color, text) = if (reservationTimeMs == null || reservationTimeMs <= 0L) {
        Pair(
            ContextCompat.getColor(textView.context, R.color.my_around_reservation_time_not_selected),
            textView.context.getString(R.string.my_around_reservation_time_not_selected)
        )
    } else {
        // A formatter is built on every call from a resource pattern and the default locale.
        Pair(
            ContextCompat.getColor(textView.context, R.color.my_around_reservation_time_selected),
            SimpleDateFormat(
                textView.context.getString(R.string.my_around_reservation_time_format),
                Locale.getDefault()
            ).format(Date(reservationTimeMs))
        )
    }

    textView.setTextColor(color)
    textView.text = text
}
