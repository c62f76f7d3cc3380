/*
 * Shows the heading of the location-consent settings screen: bold, size-20 white text from a
 * string resource, inset 16dp at each side.
 */
package com.kakao.beauty.taldanor.ui.settings.location.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import res.StringRes
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import theme.AppColors

@Composable
fun LocationConsentSettingTitle() {
    // The bottom padding (24dp) is larger than the top (8dp), which spaces the heading from the
    // content below it.
    TaldanorBoldText(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 8.dp,
            end = 16.dp,
            bottom = 24.dp
        ),
        text = stringResource(id = StringRes.locationConsentSettingTitle),
        fontSize = 20,
        color = AppColors.white
    )
}
