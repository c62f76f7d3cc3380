/*
 * Draws the quick reservation header: a VerticalDivider of height 24, then a full-width row with
 * the bold title at the start. When checkBoxVisible is true, a checkbox and its label follow at
 * the far end. The checkbox is disabled and only displays state. A tap anywhere on the row goes
 * through clickableSingle to onCheckChange, so the caller owns the checked value and must flip it.
 */
package com.kakao.beauty.taldanor.ui.reservation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorCheckbox
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.compose.component.WeightDivider
import com.kakao.beauty.taldanor.ui.reservation.ReservationStrings
import theme.AppColors

@Composable
fun QuickReservationHeader(
    checkBoxVisible: Boolean,
    checked: Boolean,
    onCheckChange: () -> Unit
){
    VerticalDivider(height = 24)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableSingle {
                // The whole row toggles the checkbox, but only while it is shown
                if (checkBoxVisible) onCheckChange()
            }
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TaldanorBoldText(
            text = stringResource(id = ReservationStrings.quickReservationTitle),
            color = AppColors.primaryText,
            fontSize = 16
        )
        // Weight 1 takes up the leftover width, pushing the checkbox group to the end of the row.
        WeightDivider(weight = 1F)
        if(checkBoxVisible) {
            TaldanorCheckbox(
                checked = !checked,
                enabled = false
            )
            HorizontalDivider(width = 6)
            TaldanorRegularText(
                text = stringResource(id = ReservationStrings.quickReservationCheckboxLabel),
                color = AppColors.lightBlue,
                fontSize = 14,
            )
        }
    }
}
