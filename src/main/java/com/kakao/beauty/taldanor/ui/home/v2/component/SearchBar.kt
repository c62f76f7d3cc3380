/*
 * Renders a full-width rounded search bar that rotates through hint strings and reports taps
 * through a callback. A remembered index picks the current hint, and a coroutine started by
 * LaunchedEffect moves it forward every two seconds when there are at least two hints.
 * AnimatedContent slides in the new hint whenever the chosen string changes. The whole row, text
 * and icon included, is a single click target.
 */
package com.kakao.beauty.taldanor.ui.home.v2.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.ui.home.v2.HomeDrawables
import kotlinx.coroutines.delay
import theme.AppColors

@Composable
internal fun SearchBar(homeSearchBarHint: List<String>, onSearchBarClicked: () -> Unit) {
    val roundedCornerShape = RoundedCornerShape(22.dp)
    // The index survives recomposition, so the rotation keeps its place while the bar stays in
    // composition, and it starts at the first hint.
    var hintIndex by remember { mutableIntStateOf(0) }

    val hintsAvailable = homeSearchBarHint.size > 1
    // The effect is keyed on the boolean, so the loop restarts only when the list crosses between
    // one hint and two or more, not on every new list.
    LaunchedEffect(hintsAvailable) {
        // With zero or one hint the index stays 0 and nothing rotates.
        if (!hintsAvailable) return@LaunchedEffect
        // 힌트 목록이 2개 이상인 경우에만, 2초마다 다음 힌트로 순환
        delay(2000L)
        while (true) {
            // Modulo wraps back to the start: with three hints the index runs 1, 2, 0, 1 and so
            // on.
            hintIndex = (hintIndex + 1) % homeSearchBarHint.size
            delay(2000L)
        }
    }

    // 힌트 목록이 비어 있으면 빈 문자열을 보여준다.
    val hint = if (homeSearchBarHint.isEmpty()) "" else homeSearchBarHint[hintIndex]

    Surface(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickableSingle { onSearchBarClicked() }
                .background(color = AppColors.deepPurple, shape = roundedCornerShape)
                .border(width = 1.dp, AppColors.indigo, shape = roundedCornerShape)
                .padding(start = 20.dp, end = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The hint string is the target state, so a slide runs only when the shown text
            // changes: the new text enters from below and the old one leaves upward.
            AnimatedContent(
                hint,
                modifier = Modifier.weight(1f),
                transitionSpec = { slideInVertically { it } togetherWith slideOutVertically { -it } },
                label = "검색"
            ) {
                TaldanorRegularText(text = it, fontSize = 14, color = AppColors.white)
            }

            // The icon uses the border's indigo tint.
            Icon(painterResource(HomeDrawables.searchIcon), "검색 버튼", tint = AppColors.indigo)
        }
    }
}
