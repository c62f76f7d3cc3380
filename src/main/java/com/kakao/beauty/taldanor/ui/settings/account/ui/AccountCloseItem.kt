/*
 * Builds the Compose pieces of the account-closing screen: closeItem stacks a title, the
 * AgreementItem's messages, a divider and a confirm checkbox row, and closeButton places a
 * gradient strip above a close button. The checkbox row keeps no state of its own. It reads
 * isChecked and reports the flipped value through onCheckedChanged, so the caller must supply the
 * new isChecked for the row to redraw. closeButton's enable flag alone sets its clickability,
 * elevation and background colour.
 */
package com.kakao.beauty.taldanor.ui.settings.account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.br.DrawableResources
import com.kakao.beauty.taldanor.compose.behavior.noRippleClickable
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorMediumText
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.settings.AccountCloseStrings
import com.kakao.beauty.taldanor.ui.settings.AgreementItem
import com.kakao.beauty.taldanor.ui.settings.push.ui.ColorDivider
import com.kakao.beauty.taldanor.ui.settings.push.ui.PushNotificationSettingMessage
import com.kakao.beauty.taldanor.R
import theme.AppColors

@Composable
fun closeItem(data: AgreementItem) {
    Column(modifier = Modifier.fillMaxSize()) {
        AccountCloseTitle()
        VerticalDivider(8)
        Column(modifier = Modifier.fillMaxWidth()) {
            // Each message is followed by its own 8dp gap. An empty list leaves only the fixed
            // dividers around this column.
            data.message.forEach {
                PushNotificationSettingMessage(message = it)
                VerticalDivider(8)
            }
        }
        VerticalDivider(8)
        ColorDivider(data.hasLineDivider)
        VerticalDivider(16)
        AccountCloseConfirmButton(data.isChecked, data.onCheckedChanged)
    }
}

@Composable
fun AccountCloseConfirmButton(checked: Boolean, onCheckedChanged: (Boolean) -> Unit) {
    // A tap anywhere in the padded surface sends the negation of the current value. For example,
    // checked=false sends true, and nothing changes on screen until the caller passes checked=true
    // back in.
    Surface(modifier = Modifier.padding(horizontal = 16.dp).noRippleClickable { onCheckedChanged(!checked) }) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The same drawable is used in both states. Only the tint tells them apart: white when
            // checked, amber when unchecked.
            Icon(painter = painterResource(DrawableResources.checkbox), contentDescription = "체크 박스", modifier = Modifier.size(23.dp), tint = if (checked)
                AppColors.white
            else
                AppColors.amber)
            HorizontalDivider(8)
            // Both branches show the same confirm string. Checked switches it to bold white, and
            // unchecked keeps it medium teal.
            if (checked)
                TaldanorBoldText(text = stringResource(AccountCloseStrings.confirm), fontSize = 15, color = AppColors.white)
            else
                TaldanorMediumText(text = stringResource(AccountCloseStrings.confirm), fontSize = 15, color = AppColors.teal)
        }
    }
}

@Composable
internal fun closeButton(enable: Boolean, onClicked: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        closeGradient()
        // With enable=false, clickable ignores taps and elevation drops to 0dp. The surface stays
        // transparent so the rounded background drawn on the text is what shows.
        Surface(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(16.dp).clickable(enabled = enable) { onClicked() }, color = Color.Transparent, elevation = if (enable) 2.dp
        else 0.dp) {
            TaldanorBoldText(
                text = stringResource(AccountCloseStrings.close),
                fontSize = 16,
                textAlign = TextAlign.Center,
                color = AppColors.deepPurple,
                modifier = Modifier.fillMaxWidth()
                    .background(if (enable) AppColors.white else AppColors.yellow, RoundedCornerShape(3.dp))
                    .padding(vertical = 16.dp)
            )
        }
    }
}

@Composable
fun closeGradient() {
    // A full-width 20dp strip fades vertically from deepPurple at the top to shadow at the bottom,
    // just above the button.
    Spacer(
        modifier = Modifier.fillMaxWidth()
            .height(20.dp)
            .background(brush = Brush.verticalGradient(listOf(AppColors.deepPurple, AppColors.shadow)), shape = RectangleShape)
    )
}

@Composable
fun AccountCloseTitle() {
    // The 16dp bottom padding here adds to the 8dp divider that closeItem places after the title.
    TaldanorBoldText(
        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
        text = stringResource(R.string.account_close_title),
        fontSize = 20,
        color = AppColors.white
    )
}
