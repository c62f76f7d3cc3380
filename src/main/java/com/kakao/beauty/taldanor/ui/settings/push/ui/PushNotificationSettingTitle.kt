/*
 * Gives two section headings for the push settings screen, both bold, size-20 white text with 16dp
 * at each side and 24dp below. They differ only in their text and top padding: 42dp for the
 * event-marketing heading and 8dp for the push heading.
 */
package com.kakao.beauty.taldanor.ui.settings.push.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import res.StringRes
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import theme.AppColors

@Composable
fun EventMarketingSettingTitle() {
    TaldanorBoldText(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 42.dp,
            end = 16.dp,
            bottom = 24.dp
        ),
        text = stringResource(id = StringRes.eventMarketingSettingTitle),
        fontSize = 20,
        color = AppColors.white
    )
}

/**
 * Uses the same padding as the location-consent title.
 */
@Composable
fun PushNotificationSettingTitle() {
    TaldanorBoldText(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 8.dp,
            end = 16.dp,
            bottom = 24.dp
        ),
        text = stringResource(id = StringRes.pushNotificationSettingTitle),
        fontSize = 20,
        color = AppColors.white
    )
}
