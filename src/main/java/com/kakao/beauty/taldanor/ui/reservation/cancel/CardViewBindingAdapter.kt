/*
 * Data-binding adapter that gives a CardView the elevation of dimension resource
 * ReservationResourceIds.FIRST when the bound flag is true, and none otherwise.
 */
@file:JvmName("CardViewBindingAdapter")

package com.kakao.beauty.taldanor.ui.reservation.cancel

import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import com.kakao.beauty.taldanor.ui.reservation.ReservationResourceIds

@BindingAdapter("cardElevationVisibility")
fun setCardElevationVisibility(cardView: CardView, visibility: Boolean?) {
    // A null flag counts as false, so the card stays flat.
    if (visibility == true) {
        cardView.cardElevation = cardView.context.resources.getDimension(ReservationResourceIds.FIRST)
    } else {
        cardView.cardElevation = 0f
    }
}
