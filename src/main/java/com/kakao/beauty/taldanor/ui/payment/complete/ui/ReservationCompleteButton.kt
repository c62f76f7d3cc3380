/*
 * Lays out two equal-width buttons side by side inside 24 dp of padding: an outlined white one for
 * reservation details and a filled white one with purple text for home. A HorizontalDivider of
 * width 12 separates them. Taps go out only through the two callbacks, and the composable keeps no
 * state of its own.
 */
package com.kakao.beauty.taldanor.ui.payment.complete.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.ui.payment.PaymentStringIds
import theme.AppColors

@Composable
fun ReservationCompleteButton(
  onReservationDetailButtonClicked: () -> Unit,
  onHomeButtonClicked: () -> Unit
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(24.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    // Both boxes use weight(1f), so they split evenly whatever width is left after the divider.
    // Modifier order matters: border and clickableSingle come before the vertical padding, so the
    // 16 dp inset lies inside both the outline and the tap area.
    Box(
      modifier = Modifier
        .weight(1f)
        .border(1.dp, AppColors.white, shape = RoundedCornerShape(3.dp))
        .clickableSingle { onReservationDetailButtonClicked() }
        .padding(vertical = 16.dp),
      contentAlignment = Alignment.Center
    ) {
      TaldanorBoldText(
        text = stringResource(PaymentStringIds.reservationDetailButtonText),
        fontSize = 16,
        color = AppColors.white
      )
    }

    HorizontalDivider(width = 12)

    // The background uses the same 3 dp rounded shape as the left button's border, so the two
    // buttons have matching corners.
    Box(
      modifier = Modifier
        .weight(1f)
        .background(AppColors.white, shape = RoundedCornerShape(3.dp))
        .clickableSingle { onHomeButtonClicked() }
        .padding(vertical = 16.dp),
      contentAlignment = Alignment.Center
    ) {
      // The text is deepPurple because white text would not show on this button's white
      // background.
      TaldanorBoldText(
        text = stringResource(PaymentStringIds.homeButtonText),
        fontSize = 16,
        color = AppColors.deepPurple
      )
    }
  }
}
