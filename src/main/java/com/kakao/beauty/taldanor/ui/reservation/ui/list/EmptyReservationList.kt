/*
 * Renders the empty state of the reservation list: a full-screen column with the reservation
 * header on top and a centered message with an outlined reservation button below it.
 * EmptyReservationList passes its click callback unchanged to EmptyReservationButton, which runs
 * it when the button text is tapped through clickableSingle. No state is kept here, and all text
 * comes from string resources.
 */
package com.kakao.beauty.taldanor.ui.reservation.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.reservation.ReservationStrings
import com.kakao.beauty.taldanor.ui.reservation.ui.ReservationHeader
import theme.AppColors

@Composable
fun EmptyReservationButton(
    onReservationClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The message fills the full width, so long text wraps and stays centered within the
        // column.
        TaldanorRegularText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = ReservationStrings.emptyReservationMessage),
            fontSize = 15,
            lineHeight = 21,
            color = AppColors.teal,
            textAlign = TextAlign.Center,
        )
        VerticalDivider(height = 16)

        // Modifier order matters: the click handler comes first, so the tappable area includes the
        // border and the 62 by 12 dp padding, and the padding after the border sits inside the
        // rounded outline.
        TaldanorRegularText(
            modifier = Modifier
                .clickableSingle {
                    onReservationClicked()
                }
                .border(1.dp, AppColors.amber, RoundedCornerShape(22.dp))
                .padding(horizontal = 62.dp, vertical = 12.dp),
            text = stringResource(id = ReservationStrings.makeReservation),
            fontSize = 15,
            color = AppColors.white,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun EmptyReservationList(
    onReservationClicked: () -> Unit
) {
    // The background comes before statusBarsPadding, so the purple fills the area behind the
    // status bar while the header starts below it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.deepPurple)
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ReservationHeader()
        // weight(1f) gives this box all the height left after the header, so the button is
        // centered in that remaining space rather than on the whole screen.
        Box(
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentAlignment = Alignment.Center
        ) {
            EmptyReservationButton(onReservationClicked = onReservationClicked)
        }
    }
}
