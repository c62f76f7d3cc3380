/*
 * Calls ColorLineDivider with its defaults, so the separator looks the same everywhere.
 */
package com.kakao.beauty.taldanor.ui.settings.push.ui

import androidx.compose.runtime.Composable
import com.kakao.beauty.taldanor.compose.component.ColorLineDivider

@Composable
fun PushNotificationSettingDivider() {
	ColorLineDivider()
}
