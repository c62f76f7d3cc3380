/*
 * Draws a 19dp checkbox as a single check icon whose tint shows the state. The caller owns the
 * checked value and gets the toggled value back through onCheckedChange.
 */
package com.kakao.beauty.taldanor.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import theme.AppColors

import resources.AppDrawables

@Composable
fun TaldanorCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit = {},
    enabled: Boolean = true,
    uncheckedColor: Color = AppColors.amber,
    checkedColor: Color = AppColors.white,
) {
    // When disabled, no click handler is attached, so taps are ignored, while the icon keeps
    // showing the current state's tint.
    val clickableModifier = if (enabled) {
        Modifier.clickable(
            onClick = { onCheckedChange(!checked) }
        )
    } else {
        Modifier
    }

    Box(
        modifier = clickableModifier.size(19.dp),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(id = AppDrawables.checkIcon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(if (checked) checkedColor else uncheckedColor),
        )
    }
}
