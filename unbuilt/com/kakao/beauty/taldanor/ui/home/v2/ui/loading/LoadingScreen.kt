/*
 * Shows a vertically scrolling layout of loading sections only while loading is incomplete. The
 * caller supplies the scroll state, so it owns and keeps the scroll position. The sections are
 * stacked top to bottom: banner, quick buttons, location, then menu.
 */
package com.kakao.beauty.taldanor.ui.home.v2.ui.loading

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.component.HeightDivider
import theme.TaldanorColors

@Composable
fun LoadingScreen(
    isLoadingCompleted: Boolean,
    scrollState: ScrollState
) {
    // Once isLoadingCompleted is true, nothing is composed here, so the whole layout disappears.
    if (!isLoadingCompleted) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(TaldanorColors.backgroundColor())
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // [상단 배너]
            loadingTopBannerScreen()

            // [퀵버튼]
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(0.dp, (-20).dp)
            ) {
                // The offset moves the drawing up 20dp to overlap the banner but keeps its
                // measured size, so a 20dp gap remains below it.
                LoadingQuickButtonScreen()
            }

            // [위치 설정]
            LoadingLocationScreen()

            // [메뉴]
            HeightDivider(40)
            LoadingMenuScreen()

            HeightDivider(72)
        }
    }
}
