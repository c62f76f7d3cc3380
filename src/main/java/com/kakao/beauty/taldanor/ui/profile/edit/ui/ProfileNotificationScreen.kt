/*
 * Renders one profile notification setting with Jetpack Compose: a tappable title row with a
 * checkbox, then an indented block holding confirm descriptions on a pink strip and a bulleted
 * list of clickable annotated descriptions. ProfileNotificationScreen builds the other composables
 * top to bottom from a single ProfileNotification. It keeps no state, so the checkbox shows
 * whatever checked value the caller passes in and changes only when the caller answers
 * onCheckedChange with new data. A tap on the title row reports the whole ProfileNotification,
 * while a tap inside a description reports a character offset to that description's own handler.
 */
package com.kakao.beauty.taldanor.ui.profile.edit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.behavior.noRippleClickable
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorCheckbox
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import theme.AppTheme
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.profile.edit.data.ProfileNotification

import theme.AppColors
import theme.dpToSp

@Composable
fun ProfileNotificationConfirmDescription(
    confirmDescriptions: List<ProfileNotification.ProfileNotificationConfirmDescription>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.pink)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // One text row is emitted per entry, in list order. An empty list still draws the pink
        // strip, 16 dp high from its 8 dp top and bottom padding.
        confirmDescriptions.forEach {
            ProfileNotificationConfirmDescriptionText(
                title = it.title,
                message = it.message,
                isBold = it.isBold
            )
        }
    }
}

@Composable
fun ProfileNotificationConfirmDescriptionText(
    title: String,
    message: String,
    isBold: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        TaldanorRegularText(text = title, fontSize = 13)
        // isBold only changes the weight of the message. The title stays regular in both branches.
        if (isBold) {
            TaldanorBoldText(
                text = message,
                fontSize = 13,
                color = AppColors.green,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        } else {
            TaldanorRegularText(
                text = message,
                fontSize = 13,
                color = AppColors.green,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }
    }
}

@Composable
fun ProfileNotificationDescription(
    text: AnnotatedString,
    onClick: (Int) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TaldanorRegularText(
            text = "・ ",
            fontSize = 11,
            color = AppColors.green
        )
        // ClickableText passes onClick the character offset of the tap within text, so a handler
        // can look up annotations at that offset to tell which span was hit.
        ClickableText(
            text = text,
            style = AppTheme.typography.button.copy(
                color = AppColors.green,
                fontSize = 11.dp.dpToSp(),
                lineHeight = 18.dp.dpToSp()
            ),
            onClick = onClick
        )
    }
}

@Composable
fun ProfileNotificationScreen(
    profileNotification: ProfileNotification,
    onCheckedChange: (ProfileNotification) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The callback hands back the same unchanged profileNotification, so the caller must work
        // out and supply the new checked value.
        ProfileNotificationTitle(title = profileNotification.title, checked = profileNotification.checked) {
            onCheckedChange.invoke(profileNotification)
        }
        Column(
            modifier = Modifier.padding(start = 34.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalDivider(height = 12)
            ProfileNotificationConfirmDescription(confirmDescriptions = profileNotification.confirmDescriptions)
            VerticalDivider(height = 12)
            // Each entry pairs an annotated text with its click handler. Every item is followed by
            // a 12-high spacer, so the block also ends with one after the last item.
            profileNotification.notificationDescriptions.onEach {
                ProfileNotificationDescription(text = it.first, onClick = it.second)
                VerticalDivider(height = 12)
            }
        }
    }
}

@Composable
fun ProfileNotificationTitle(
    title: String,
    checked: Boolean,
    onCheckedChange: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable{ onCheckedChange() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        HorizontalDivider(width = 3)
        // The checkbox gets enabled = false and no change callback, so the row's clickable
        // modifier is what receives taps.
        TaldanorCheckbox(
            checked = checked,
            enabled = false
        )
        HorizontalDivider(width = 12)
        TaldanorRegularText(
            text = title
        )
    }
}
