/*
 * Provides data binding adapters for the around-me map screen. They turn nullable model values
 * into text, text colour and visibility, and fall back to resource strings when a value is
 * missing.
 */
@file:JvmName("MyAroundBindingAdapters")

package com.kakao.beauty.taldanor.ui.myaround.map

import com.kakao.beauty.taldanor.R
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.model2.Around
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@BindingAdapter("locationNameText")
fun bindLocationNameText(textView: TextView, name: String?) {
    // A null, empty or whitespace-only name shows the generic this-location string instead.
    textView.text = if (name.isNullOrBlank()) {
        textView.context.getString(R.string.this_location)
    } else {
        name
    }
}

@BindingAdapter("myAroundMapReservationTimeText")
fun bindReservationTimeText(textView: TextView, reservationTimeMs: Long?) {
    // Only a positive timestamp counts as set: a set time is shown in black using the localised
    // date-and-time pattern, while null or 0 shows the hint in the deactivated colour.
    val text = if (reservationTimeMs != null && reservationTimeMs > 0L) {
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.black))
        SimpleDateFormat(textView.context.getString(R.string.common_date_and_time_format), Locale.getDefault())
            .format(Date(reservationTimeMs))
    } else {
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.deactivated))
        textView.context.getString(R.string.my_around_map_search_reservation_time_hint)
    }

    textView.text = text
}

@BindingAdapter("myAroundMapShopBottomSheetVisible")
fun bindShopBottomSheetVisible(view: FrameLayout, shop: Around.DetailedAround?) {
    view.visibility =
        if ((shop != null) && !shop.unRegisterShop) {
            View.VISIBLE
        } else {
            View.GONE
        }
}

@BindingAdapter("myAroundMapUnregisterShopBottomSheetVisible")
fun bindUnregisterShopBottomSheetVisible(view: FrameLayout, shop: Around.DetailedAround?) {
    view.visibility =
        if ((shop != null) && shop.unRegisterShop) {
            View.VISIBLE
        } else {
            View.GONE
        }
}
