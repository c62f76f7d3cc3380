/*
 * Shows style book banners as a looping carousel that advances by itself, with a thin progress bar
 * under it. StyleBookBanners maps each pager page to a banner by taking the page modulo the list
 * size. It restarts a keyed effect every cycle, waiting 3 seconds and then scrolling one page
 * ahead, but only while the user is not dragging. The indicator gets the 1-based banner position
 * plus the current scroll fraction and turns them into a clamped 0..1 progress value.
 */
package com.kakao.beauty.taldanor.ui.style.book.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.model2.StyleBookBanner
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.behavior.largestMultipleOfSize
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import kotlinx.coroutines.delay

@Composable
public fun StyleBookBanners(
    banners: List<StyleBookBanner>,
    onBannerClicked: (StyleBookBanner) -> Unit,
) {
    // Returning early on an empty list keeps every later modulo and division by banners.size away
    // from zero.
    if (banners.isEmpty()) return

    // With more than one banner, a page count of Int.MAX_VALUE lets paging go forward almost
    // without end. A single banner gets exactly one page.
    val bannerPagerState = rememberPagerState(
        initialPage = largestMultipleOfSize(banners),
        pageCount = {
            if (banners.size > 1) Int.MAX_VALUE else 1
        },
    )
    val isDraggingBanner by bannerPagerState.interactionSource.collectIsDraggedAsState()
    // This value is only the key of the auto-scroll effect. Changing it relaunches that effect.
    val nextPage: MutableState<Int> = remember { mutableStateOf(largestMultipleOfSize(banners)) }
    // Example: with 3 banners and currentPage 7, 7 % 3 + 1 = 2. Keying on banners rebuilds the
    // derived state when the list changes.
    val indicationTarget = remember(banners) {
        derivedStateOf {
            val currentPage = bannerPagerState.currentPage
            currentPage % banners.size + 1
        }
    }

    // Runs once on first composition and snaps any partial page offset left over to the current
    // page.
    LaunchedEffect(Unit) {
        val offsetFraction = bannerPagerState.getOffsetDistanceInPages(bannerPagerState.currentPage)
        if (offsetFraction != 0f) { // 페이지 오프셋이 남아 있으면 현재 페이지로 맞춤
            bannerPagerState.scrollToPage(bannerPagerState.currentPage, 0f)
        }
    }

    //  자동으로 넘어가는 로직
    if (!isDraggingBanner) {
        // When a drag starts, this effect leaves composition and is cancelled. When the drag ends,
        // it starts again with a fresh 3-second wait.
        LaunchedEffect(nextPage.value) {
            delay(3000)
            bannerPagerState.animateScrollToPage(
                page = bannerPagerState.currentPage + 1,
                pageOffsetFraction = 0f,
                animationSpec = tween(1400),
            )
            // Writing the page after the one just reached changes the key, so the effect runs
            // again for the next cycle.
            nextPage.updateNextPage(bannerPagerState.currentPage + 1)
        }
    }

    VerticalDivider(24) // 배너 상단 여백

    HorizontalPager(
        modifier = Modifier.fillMaxWidth(),
        state = bannerPagerState,
        verticalAlignment = Alignment.CenterVertically,
    ) { page ->
        StyleBookBannerItem(banners[page % banners.size], onBannerClicked)
    }

    VerticalDivider(12) // 베너, indicator 간 간격

    // pageOffset is the pager's fractional scroll away from currentPage, so the bar follows a
    // swipe while it happens.
    StyleBookBannerIndicator( // 배너자리에 indicator
        pageOffset = bannerPagerState.currentPageOffsetFraction,
        currentPage = indicationTarget.value,
        pageSize = banners.size,
    )

    VerticalDivider(12) // 배너 하단 여백
}

@Composable
public fun StyleBookBannerItem(
    styleBookBanner: StyleBookBanner,
    onBannerClicked: (StyleBookBanner) -> Unit,
) {
    // Clipping after the padding puts the rounded corners on the inset image, not on the full
    // width.
    TaldanorImage(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(6.dp))
            .clickableSingle(
                onClick = { onBannerClicked(styleBookBanner) },
            ),
        imageUrl = styleBookBanner.imageUrl,
    )
}

@Composable
public fun StyleBookBannerIndicator(
    pageOffset: Float,
    currentPage: Int,
    pageSize: Int,
) {
    // Example: 3 banners, currentPage 3, offset 0.2 gives 3.2 / 3 ≈ 1.07, which wraps to 0.07 as
    // the last banner moves to the first. currentPage 1 with offset 0 gives 0.33.
    val progressTarget = ((currentPage + pageOffset) / pageSize).let {
        if (it > 1f) it - 1f else it
    }
    // Clamping keeps any remaining out-of-range ratio inside what the progress indicator accepts.
    val progressWithClamping = progressTarget.coerceIn(0f..1f)
    // Animating the change makes the bar slide between positions instead of jumping.
    val progressWithAnimate = animateFloatAsState(progressWithClamping, label = "")

    LinearProgressIndicator(
        progress = progressWithAnimate.value,
        modifier = Modifier
            .fillMaxWidth()
            .height(2.dp)
            .padding(horizontal = 16.dp),
        color = Color.Black,
        backgroundColor = Color.LightGray,
    )
}

private fun MutableState<Int>.updateNextPage(page: Int) {
    value = page
}
