/*
 * Draws a top bar whose look follows a scroll offset supplied by the caller. Each composition
 * reads the offset once and turns it into an alpha through fractionFromOffset and an icon size
 * through offsetToHeight. The alpha tints the purple background, the white title and the red
 * divider, so all three fade together. The size drives both the settings icon and an empty left
 * spacer. Taps on the icon go to onSettingsClicked.
 */
package com.kakao.beauty.taldanor.ui.my.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Surface
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import theme.AppColors
import com.kakao.beauty.taldanor.compose.behavior.clickableIcon
import com.kakao.beauty.taldanor.compose.behavior.fractionFromOffset
import com.kakao.beauty.taldanor.compose.behavior.offsetToHeight
import com.kakao.beauty.taldanor.compose.behavior.topBarPadding
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.ColorLineDivider
import resources.AppDrawables

/**
 * offset is a lambda that defaults to returning 0f, so a caller that passes none gets whatever
 * alpha and size the two helpers yield for zero.
 */
@Composable
fun MyTopBar(
    offset: () -> Float = {0f},
    title: String,
    onSettingsClicked: () -> Unit
) {
    val currentOffset = offset()
    // Keyed on currentOffset, so the remembered value is rebuilt only when the offset differs from
    // the previous composition.
    val colorAlpha by remember(currentOffset) { mutableStateOf(fractionFromOffset(currentOffset)) }
    // One value sizes both the left spacer and the right icon, in dp.
    val iconSizeOffset by remember(currentOffset) { mutableStateOf(offsetToHeight(currentOffset)) }

    Surface(
        color = AppColors.deepPurple.copy(alpha = colorAlpha)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The left spacer matches the icon's size, so SpaceBetween leaves equal widths at both
            // ends and keeps the title centred.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .topBarPadding(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Left
                Spacer(modifier = Modifier.size(iconSizeOffset.dp))

                // Center
                TaldanorRegularText(
                    text = title,
                    fontSize = 15,
                    color = AppColors.white.copy(alpha = colorAlpha)
                )

                // Right
                Icon(
                    painter = painterResource(id = AppDrawables.settings),
                    contentDescription = "설정",
                    modifier = Modifier
                        .clickableIcon { onSettingsClicked() }
                        .size(iconSizeOffset.dp)
                )
            }
            // The divider shares colorAlpha with the background and title, so it fades in step
            // with them.
            ColorLineDivider(color = AppColors.red.copy(alpha = colorAlpha))
        }
    }
}
