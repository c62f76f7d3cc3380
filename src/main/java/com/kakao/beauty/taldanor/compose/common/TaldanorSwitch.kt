/*
 * Wraps the Material Switch as a controlled toggle whose thumb and track colors for both states
 * come from AppColors.
 */
package com.kakao.beauty.taldanor.compose.common

import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import com.kakao.beauty.taldanor.compose.behavior.NoOpInteractionSource
import theme.AppColors

@Composable
fun TaldanorSwitch(
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The switch holds no state of its own, so it only moves when the caller feeds the new value
    // from onCheckedChange back into isChecked.
    Switch(
        checked = isChecked,
        onCheckedChange = onCheckedChange,
        interactionSource = NoOpInteractionSource(),
        colors = SwitchDefaults.colors(
            checkedThumbColor = AppColors.white,
            checkedTrackColor = AppColors.teal,
            uncheckedThumbColor = AppColors.deepPurple,
            uncheckedTrackColor = AppColors.uncheckedTrack,
        )
    )
}
