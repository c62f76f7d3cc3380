/*
 * Draws a centered top app bar with Title() and NavigationIcon(), where the icon button passes
 * taps to onBackClicked and the bar takes the theme background color.
 */
package com.kakao.beauty.taldanor.ui.event.banner.ui

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import theme.TaldanorColors

@Composable
fun EventBannerTopAppBar(onBackClicked: () -> Unit) {
    CenterAlignedTopAppBar(
        title = { Title() },
        navigationIcon = {
            IconButton(
                onClick = onBackClicked
            ) {
                NavigationIcon()
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = TaldanorColors.background()
        )
    )
}
