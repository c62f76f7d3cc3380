package com.kakao.beauty.taldanor.ui.payment.complete.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kakao.beauty.model.taldanor.Reservation
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText

/**
 * The booked reservation under the completion header: shop (with the designer when there is one),
 * menu and the scheduled time as the server sends it. Nothing is drawn until the reservation loads.
 */
@Composable
fun ReservationCompleteInfo(reservation: Reservation?) {
    if (reservation == null) return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        val shop = if (reservation.hasDesignerNameWithLevel) {
            "${reservation.shopName}/${reservation.designerNameWithLevel}"
        } else {
            reservation.shopName
        }
        TaldanorBoldText(text = shop, fontSize = 16)
        TaldanorRegularText(text = reservation.menuName, fontSize = 14)
        TaldanorRegularText(text = reservation.scheduledAt, fontSize = 14)
    }
}
