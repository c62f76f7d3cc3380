package com.kakao.beauty.taldanor.ui.review.write

import android.content.res.ColorStateList
import com.kakao.beauty.taldanor.R
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.kakao.beauty.model.taldanor.Reservation
import java.text.SimpleDateFormat
import java.util.Locale

// Binding adapters for review write data binding: foreground tint,
// point description, reservation date and shop/designer labels.

/**
 * Sets the foreground tint color on the given [view].
 *
 * @param view the view to apply the foreground tint to
 * @param color optional color value; if null, the tint is cleared
 */
@BindingAdapter("foregroundTint")
fun setForegroundTint(view: View, color: Int?) {
    view.foregroundTintList = color?.let { ColorStateList.valueOf(it) }
}

/**
 * Maps a total point value to a human-readable description in the given [textView].
 *
 * @param textView the text view to update
 * @param totalPoint the numeric total rating point; if null, no text is set
 */
@BindingAdapter("pointDescription")
fun setPointDescription(textView: TextView, totalPoint: Float?) {
    // A null point leaves the existing text unchanged.
    totalPoint?.let {
        // Example: 0.5 and 1.4 give point_1, 4.5 gives point_4, and only 5.0 or more gives
        // point_5. A value of zero or below gives point_0.
        val descriptionResId = when {
            it <= 0.0f -> R.string.review_write_point_0
            it < 1.5 -> R.string.review_write_point_1
            it < 2.5 -> R.string.review_write_point_2
            it < 3.5 -> R.string.review_write_point_3
            it < 5.0 -> R.string.review_write_point_4
            else -> R.string.review_write_point_5
        }
        textView.text = textView.context.getString(descriptionResId)
    }
}

/**
 * Formats a reservation date string and displays it in the given [view].
 *
 * @param view the text view to update
 * @param date the date string to parse, or null for empty display
 */
@BindingAdapter("reservationDate")
fun setReservationDate(view: TextView, date: String?) {
    val parsedDate =
        date?.let {
            // The input must match this zone-less timestamp pattern. SimpleDateFormat.parse throws
            // ParseException when the start of the string does not match.
            SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                Locale.getDefault()
            ).parse(it)
        }
    val formattedDate =
        parsedDate?.let {
            // The output pattern comes from resources and is always formatted with the Korean
            // locale. A null date shows empty text.
            SimpleDateFormat(view.context.getString(R.string.date_format_date_and_time), Locale.KOREA).format(
                it
            )
        } ?: ""
    view.text = formattedDate
}

/**
 * Combines shop name and designer name with their level into a single label.
 *
 * @param view the text view to update
 * @param reservation the reservation containing shop and designer info, or null
 */
@BindingAdapter("shopAndDesigner")
fun setShopAndDesigner(view: TextView, reservation: Reservation?) {
    val shopName = reservation?.let {
        // A blank designer label shows the shop name alone. Otherwise the result is
        // "shop/designer". A null reservation shows empty text.
        if (!it.designerNameWithLevel.isBlank()) {
            "${it.shopName}/${it.designerNameWithLevel}"
        } else {
            it.shopName
        }
    } ?: ""
    view.text = shopName
}
