/*
 * Draws the full-width top bar for the reservation-complete screen. Its only control is a close
 * icon that calls the supplied callback. The row clears the status bar before applying the shared
 * top-bar padding, and a WeightDivider with weight 1f follows the icon.
 */
package com.kakao.beauty.taldanor.ui.payment.complete.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.behavior.clickableIcon
import com.kakao.beauty.taldanor.compose.behavior.topBarPadding
import com.kakao.beauty.taldanor.compose.component.WeightDivider
import com.kakao.beauty.taldanor.ui.payment.PaymentIcons

@Composable
fun ReservationCompleteTopBar(onCloseButtonClicked: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .topBarPadding(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The 5dp start inset moves the icon in from the bar's edge. The content description is
        // what accessibility services announce for the button.
        Icon(
            modifier = Modifier
                .padding(start = 5.dp)
                .clickableIcon(onClick = onCloseButtonClicked),
            painter = painterResource(id = PaymentIcons.close),
            contentDescription = "닫기 버튼"
        )
        WeightDivider(weight = 1f)
    }
}
