/*
 * Draws the quick-reservation heading as bold white text at font size 16, inset 16dp from the
 * start edge, using the string resource from ReservationStrings; EmptyQuickReservationItem places
 * it first in its row.
 */
package com.kakao.beauty.taldanor.ui.reservation.ui.quick

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.ui.reservation.ReservationStrings
import theme.AppColors

@Composable
fun QuickReservationLabel() {
    TaldanorBoldText(
        modifier = Modifier.padding(start = 16.dp),
        color = AppColors.white,
        fontSize = 16,
        text = stringResource(ReservationStrings.quickReservationLabel)
    )
}
