/*
 * Builds the location-consent settings block in Compose: a title, a switch row, the agreement
 * item's message lines and an underlined link row. The caller's AgreementItem supplies the checked
 * state, the toggle callback and the messages, and onWebClicked receives the link taps. The switch
 * only shows data.isChecked and forwards changes, so the displayed state follows whatever the
 * caller keeps in that item.
 */
package com.kakao.beauty.taldanor.ui.settings.location.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorSwitch
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.settings.AgreementItem
import com.kakao.beauty.taldanor.ui.settings.push.ui.MiddleDots
import com.kakao.beauty.taldanor.ui.settings.push.ui.PushNotificationSettingMessage
import com.kakao.beauty.model.taldanor.AppLink
import com.kakao.beauty.taldanor.R
import theme.AppColors
import theme.AppTheme

@Composable
fun LocationConsentSettingItem(data: AgreementItem, onWebClicked: (AppLink.Type) -> Unit) {

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LocationConsentSettingTitle()

        // The title resource is fixed here, while the checked value and the callback come
        // unchanged from the agreement item.
        LocationConsentSettingSwitch(R.string.setting_title_location_policy, data.isChecked, data.onCheckedChanged)

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each message gets a VerticalDivider of height 8 after it, the last one included. An
            // empty list puts nothing between the switch and the link.
            data.message.forEach {
                PushNotificationSettingMessage(message = it)
                VerticalDivider(height = 8)
            }
        }

        LocationConsentSettingHighlight(onWebClicked)
    }
}

@Composable
fun LocationConsentSettingSwitch(@StringRes title: Int, checked: Boolean, onCheckedChanged: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the label take the remaining width, which keeps the switch pinned to the
        // end of the padded row.
        TaldanorBoldText(
            modifier = Modifier.weight(1f),
            text = stringResource(title),
            fontSize = 16,
            color = AppColors.white,
            textAlign = TextAlign.Start
        )

        TaldanorSwitch(isChecked = checked, onCheckedChange = onCheckedChanged)
    }
}

@Composable
fun LocationConsentSettingHighlight(onWebClicked: (AppLink.Type) -> Unit) {
    // The same localized text is used both as the annotation tag and as the visible link text, so
    // the tap lookup below must query with this exact value.
    val highlightMessage = stringResource(id = R.string.setting_items_amplitude)
    val string = buildAnnotatedString {
        // Only the tag and range of this annotation are used. The empty value is never read, and
        // pop() closes the range so it covers exactly the appended text.
        pushStringAnnotation(highlightMessage, "")

        withStyle(
            style = SpanStyle(
                color = AppColors.gray,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(highlightMessage)
        }
        pop()
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        MiddleDots(color = AppColors.deepPurple)

        // The annotated string holds only the link text, so every character offset falls inside
        // the annotation.
        ClickableText(
            modifier = Modifier.weight(1f),
            text = string,
            style = AppTheme.typography.button.copy(
                fontSize = AppTheme.dpToSp(14.dp),
                lineHeight = AppTheme.dpToSp(21.dp),
            ),
            onClick = {
                // Opens the location clauses only when the tapped offset lies in the annotated link text
                string.getStringAnnotations(highlightMessage, it, it).firstOrNull()?.let {
                    // The reported type is always LOCATION_CLAUSES, whatever the tapped offset.
                    onWebClicked.invoke(AppLink.Type.LOCATION_CLAUSES)
                }
            }
        )
    }
}
