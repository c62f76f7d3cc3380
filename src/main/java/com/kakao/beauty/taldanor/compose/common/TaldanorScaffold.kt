/*
 * Wraps the Material3 Scaffold in a screen frame whose top bar holds a back icon, an optional
 * title and an optional home icon. The caller's offset lambda is read by the top bar and turned
 * into an alpha by fractionFromOffset. That alpha tints both the bar's deep purple background and
 * the title text. Bottom bar, container colour and content go to Scaffold unchanged.
 */
package com.kakao.beauty.taldanor.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Surface
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.clickableIcon
import com.kakao.beauty.taldanor.compose.behavior.fractionFromOffset
import com.kakao.beauty.taldanor.compose.behavior.topBarPadding
import resources.AppDrawables
import theme.AppColors

/**
 * The default container colour is the same deep purple the top bar uses. Content receives
 * Scaffold's PaddingValues, which include the top and bottom bar heights, so it should apply them
 * to avoid drawing under the bars.
 */
@Composable
fun TaldanorScaffold(
    title: String = "",
    containerColor: Color = AppColors.deepPurple,
    offset: () -> Float = { 0f },
    onBackClicked: () -> Unit,
    onHomeClicked: (() -> Unit)? = null,
    bottomBar: (@Composable () -> Unit) = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TaldanorTopBar(title, offset, onBackClicked, onHomeClicked)
        },
        bottomBar = bottomBar,
        containerColor = containerColor,
        content = content
    )
}

@Composable
fun TaldanorTopBar(
    title: String,
    offset: () -> Float = { 0f },
    onBackClicked: () -> Unit,
    onHomeClicked: (() -> Unit)? = null
) {
    // The bar fades in as the content scrolls; recomputed whenever the offset changes
    val offsetValue = offset()
    // offset() is read during composition, so this bar recomposes when the value it reads changes.
    // Keying remember on the value creates a fresh state each time, so the alpha never lags behind
    // the offset.
    val colorAlpha by remember(offsetValue) { mutableStateOf(fractionFromOffset(offsetValue)) }
    Surface(color = AppColors.deepPurple.copy(alpha = colorAlpha)) {
        // SpaceBetween places children by count: back icon alone sits at the start, while back
        // plus title puts the title at the far end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .topBarPadding(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(AppDrawables.backIcon),
                contentDescription = "뒤로가기",
                modifier = Modifier
                    .size(30.dp)
                    .clickableIcon { onBackClicked() }
            )

            if (title.isNotEmpty()) {
                TaldanorText(text = title, fontSize = 15, color = AppColors.white.copy(alpha = colorAlpha))
            }

            // A null callback omits the icon, which also changes the SpaceBetween layout.
            onHomeClicked?.let {
                Icon(
                    painter = painterResource(AppDrawables.homeIcon),
                    contentDescription = "홈",
                    modifier = Modifier
                        .size(30.dp)
                        .clickableIcon { onHomeClicked() }
                )
            }
        }
    }
}
