package com.kakao.beauty.taldanor.ui.reservation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.ui.reservation.ReservationStrings
import theme.AppColors

/**
 * Title row of the reservation tab: the title sits at the bottom start of a 64dp area, as the
 * loading skeleton draws it.
 */
@Composable
fun ReservationHeader() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.BottomStart
    ) {
        TaldanorBoldText(
            text = stringResource(ReservationStrings.title),
            fontSize = 22,
            color = AppColors.white
        )
    }
}
