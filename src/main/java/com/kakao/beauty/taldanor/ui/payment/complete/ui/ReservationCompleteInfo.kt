package com.kakao.beauty.taldanor.ui.payment.complete.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.model.taldanor.Reservation
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The booked reservation under the completion header: shop (with the designer when there is one),
 * menu and the scheduled time in the date-and-time form the review page shows. Nothing is drawn
 * until the reservation loads.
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
        val scheduledAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(reservation.scheduledAt)
        TaldanorRegularText(text = SimpleDateFormat(stringResource(R.string.date_format_date_and_time), Locale.KOREA).format(scheduledAt), fontSize = 14)
    }
}
