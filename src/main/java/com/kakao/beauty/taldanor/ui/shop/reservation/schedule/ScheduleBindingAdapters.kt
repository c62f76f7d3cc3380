/*
 * Data-binding adapters that style schedule text views from nullable flags. The layouts set them
 * through the attribute names, and a null flag is treated as false.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation.schedule

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationColorIds
import com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationDrawableIds

object ScheduleBindingAdapters {
    @BindingAdapter("scheduleDisabledReasonHighlight")
    @JvmStatic
    fun bindDisabledReasonHighlight(view: TextView, highlight: Boolean?) {
        // A binding can pass null before its data is set, which gives the normal color here.
        val intrinsicHighlighted = highlight ?: false
        val colorId = if (intrinsicHighlighted) ShopReservationColorIds.highlighted
        else ShopReservationColorIds.normal
        val color = ContextCompat.getColor(view.context, colorId)
        view.setTextColor(color)
    }

    @BindingAdapter("timeSaleDrawable")
    @JvmStatic
    fun bindTimeSaleDrawable(view: TextView, isTimeSale: Boolean?) {
        // Anything other than true (false or null) yields no drawable.
        val drawable = if (isTimeSale == true)
            ContextCompat.getDrawable(
                view.context,
                ShopReservationDrawableIds.resourceId
            )
        else null
        // A null start drawable is still set, so a recycled view that showed the time-sale icon
        // has it cleared.
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}
