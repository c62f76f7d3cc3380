/*
 * Builds one entry of the push and consent settings screen from an AgreementItem, picking which
 * optional pieces to show from the item's subtype and flags. PushNotificationSettingItem stacks
 * them top to bottom: an optional section title, a switch row, an optional description, bulleted
 * messages, an optional privacy-policy line, an optional divider, and, for overseas transfer
 * items, a fixed teal block. The other composables are the pieces it calls, directly or through
 * each other. Only two actions leave this code: the item's own onCheckedChanged from the switch,
 * and onPrivacyClicked, which fires only for taps on the underlined policy text.
 */
package com.kakao.beauty.taldanor.ui.settings.push.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.common.TaldanorSwitch
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.settings.AgreementItem
import com.kakao.beauty.taldanor.R
import theme.AppColors
import theme.AppTheme

@Composable
fun PushNotificationSettingItem(
    data: AgreementItem,
    onPrivacyClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the app-push and marketing-push subtypes get a title above the switch; every other
        // subtype starts straight with the switch.
        when (data) {
            is AgreementItem.AppPushAgreementItem -> PushNotificationSettingTitle()
            is AgreementItem.MarketingPushAgreementItem -> EventMarketingSettingTitle()
            else -> { /* do nothing */ }
        }

        PushNotificationSettingSwitch(
            title = data.title,
            checked = data.isChecked,
            onCheckedChanged = data.onCheckedChanged
        )

        // The smart cast is what makes description readable, so only AppPushAgreementItem shows
        // one.
        if (data is AgreementItem.AppPushAgreementItem) {
            AppPushDescription(description = data.description)
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each message is followed by an 8-unit gap, the last one too, so two messages give
            // message, gap, message, gap before the highlight line; an empty list adds nothing
            // here.
            data.message.forEach {
                PushNotificationSettingMessage(message = it)
                VerticalDivider(height = 8)
            }

            // Emits nothing when hasHighlights is false, so items without highlights go straight
            // from messages to the divider.
            PushNotificationSettingHighlightMessage(data.hasHighlights, onPrivacyClicked)
        }

        ColorDivider(data.hasLineDivider)

        // Placed after ColorDivider, so the overseas block appears below the line, not above it.
        if (data is AgreementItem.OverseasTransferAgreementItem) {
            OverseasTransferAdditionalDescription()
        }
    }
}

@Composable
fun PushNotificationSettingHighlightMessage(hasHighLight: Boolean, onPrivacyClicked: () -> Unit) {
    if (hasHighLight) {
        val highlightTextBegin = stringResource(R.string.push_notification_setting_highlight_message_prefix)
        val highlightTextLinked = stringResource(R.string.push_notification_setting_highlight_message_privacy_policy)
        val highlightTextEnd = stringResource(R.string.push_notification_setting_highlight_message_suffix)
        // Builds green prefix, underlined gray link text, then green suffix; the click lookup
        // below depends on this order.
        val annotatedText = buildAnnotatedString {
            withStyle(SpanStyle(color = AppColors.green)) {
                append(highlightTextBegin)
            }

            // The link text itself is the annotation tag, with an empty value; the lookup in
            // onClick must pass the same tag or no tap will match.
            pushStringAnnotation(highlightTextLinked, "")
            withStyle(SpanStyle(color = AppColors.gray, textDecoration = TextDecoration.Underline)) {
                append(highlightTextLinked)
            }
            // Closes the annotation right after the link text so the suffix cannot trigger the
            // privacy callback.
            pop()

            withStyle(SpanStyle(color = AppColors.green)) {
                append(highlightTextEnd)
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            MiddleDots(color = AppColors.green)

            // onClick gets the tapped character offset and asks only for annotations with the link
            // tag at that offset, so taps on prefix or suffix find an empty list and do nothing;
            // with a 10-character prefix and 6-character link, offset 12 fires onPrivacyClicked
            // while offset 3 does not.
            ClickableText(
                text = annotatedText,
                modifier = Modifier.weight(1f),
                style = AppTheme.typography.button.copy(
                    fontSize = AppTheme.dpToSp(14.dp),
                    lineHeight = AppTheme.dpToSp(21.dp)
                ),
                onClick = { offset ->
                    annotatedText.getStringAnnotations(highlightTextLinked, offset, offset)
                        .firstOrNull()?.run {
                            onPrivacyClicked()
                        }
                }
            )
        }
    }
}

@Composable
fun OverseasTransferAdditionalDescription() {
    Surface(
        modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = 16.dp,
            end = 16.dp,
            top = 24.dp,
            bottom = 16.dp,
        )
    ) {
        // Header and value lines are paired, with a 16-unit gap between groups and the period line
        // last.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HorizontalDivider(width = 16)

            OverseasTransferAdditionalMessage(R.string.overseas_transfer_additional_destination_header)
            OverseasTransferAdditionalMessage(R.string.overseas_transfer_additional_destination)

            VerticalDivider(height = 16)

            OverseasTransferAdditionalMessage(R.string.overseas_transfer_additional_items_header)
            OverseasTransferAdditionalMessage(R.string.overseas_transfer_additional_items)

            VerticalDivider(height = 16)

            OverseasTransferAdditionalMessage(R.string.overseas_transfer_additional_period)
        }
    }
}

/**
 * Teal, 13 size variant of the bulleted line, without the horizontal padding the green message
 * rows add, since the enclosing Surface already pads.
 */
@Composable
fun OverseasTransferAdditionalMessage(@StringRes stringRes: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        MiddleDots(color = AppColors.teal)

        TaldanorRegularText(
            text = stringResource(stringRes),
            fontSize = 13,
            lineHeight = 20,
            color = AppColors.teal,
            modifier = Modifier
                .weight(1f)
        )
    }
}

/**
 * Emits the bullet text and an 8-unit gap as two separate children, so it lays out side by side
 * only inside a Row, as all callers here use it.
 */
@Composable
fun MiddleDots(color: Color) {
    TaldanorRegularText(
        text = stringResource(id = R.string.middle_dots),
        fontSize = 14,
        color = color
    )
    HorizontalDivider(width = 8)
}

@Composable
fun PushNotificationSettingMessage(@StringRes message: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        MiddleDots(color = AppColors.green)

        TaldanorRegularText(
            text = stringResource(message),
            fontSize = 14,
            lineHeight = 21,
            color = AppColors.green,
            modifier = Modifier
                .weight(1f)
        )
    }
}

@Composable
fun PushNotificationSettingSwitch(
    @StringRes title: Int,
    checked: Boolean,
    onCheckedChanged: (Boolean) -> Unit,
) {
    // Weight on the title pushes the switch to the right end of the row.
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TaldanorBoldText(
            text = stringResource(title),
            color = AppColors.white,
            fontSize = 16,
            modifier = Modifier
                .weight(1f)
        )

        TaldanorSwitch(isChecked = checked, onCheckedChange = onCheckedChanged)
    }
}

@Composable
fun ColorDivider(hasLineDivder: Boolean) {
    // When the flag is false nothing is emitted, so no padding space remains either.
    if (hasLineDivder) {
        Surface(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
        ) {
            Divider(color = AppColors.gray, thickness = 1.dp)
        }
    }
}

@Composable
fun AppPushDescription(@StringRes description: Int) {
    // The 8 dp bottom padding separates the description from the first message row.
    TaldanorRegularText(
        text = stringResource(description),
        color = AppColors.green,
        fontSize = 14,
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
    )
}
