/*
 * Renders a horizontally paging banner carousel for the home screen. BannerScreen draws nothing
 * for an empty list and otherwise hands off to Banners. Banners builds a HorizontalPager with
 * Int.MAX_VALUE pages when there are two or more banners, maps each virtual page back to a banner
 * by modulo, and auto-advances every three seconds unless the user is dragging. Each page is drawn
 * by BannerItem, which shifts its title and description by the page offset for a parallax effect.
 * BannerIndicator overlays a clickable "current / total" counter fed with the 1-based real index.
 */
package com.kakao.beauty.taldanor.ui.home.v2.ui

import android.graphics.Color
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.PageCornerShape
import com.kakao.beauty.taldanor.compose.behavior.BannerPagerHelper
import com.kakao.beauty.taldanor.compose.behavior.PagerPageOffsets
import com.kakao.beauty.taldanor.compose.behavior.onSingleClick
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.common.TaldanorText
import com.kakao.beauty.taldanor.compose.component.Divider
import com.kakao.beauty.taldanor.compose.component.DividerWidth
import com.kakao.beauty.taldanor.ui.home.v2.HomeIcons
import app.model2.HomeBanner as EventBanner
import theme.TaldanorColors
import kotlin.math.abs
import kotlinx.coroutines.delay

// ─────────────────────────────────────────────────────────────────────────────
// Composable: BannerIndicator
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun BannerIndicator(
    current: Int,
    totalCount: Int,
    onEventMoreClicked: () -> Unit
) {
    // The whole pill is one click target that calls onEventMoreClicked. current is shown as given,
    // so callers pass a 1-based position (Banners passes index + 1). The background is a dark gray
    // with ARGB alpha 0x4D, about 30% opacity.
    Surface(
        modifier = Modifier
            .onSingleClick {
                onEventMoreClicked()
            },
        shape = RoundedCornerShape(11.dp),
        color = ComposeColor(0x4D111111)
    ) {
        Row(
            modifier = Modifier
                .padding(start = 10.dp, top = 4.dp, end = 10.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TaldanorBoldText(
                text = "${current}",
                fontSize = 11,
                color = TaldanorColors.bannerText(),
            )
            TaldanorText(
                text = "/",
                fontSize = 11,
                color = TaldanorColors.bannerText()
            )
            TaldanorText(
                text = "$totalCount",
                fontSize = 11,
                color = TaldanorColors.bannerText()
            )
            Image(
                painter = painterResource(HomeIcons.more),
                contentDescription = "더보기 이미지"
            )
        }
    }
}

// ─────────────────────────────────────────────────────────────────────────────
// Composable: BannerItem
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun BannerItem(
    banner: EventBanner,
    pageOffset: Float,
    onBannerClicked: (EventBanner) -> Unit
) {
    // parallax: 제목은 설명보다 2배 빠르게 이동
    val parallaxSpeed = 2f
    // For the same pageOffset the title moves twice as far as the description: with pageOffset
    // 0.25 the title shifts by -0.5 of its width and the description by -0.25.
    val titleAnimationSpeed = pageOffset * parallaxSpeed

    // A non-blank banner.color must be a string Color.parseColor accepts, otherwise it throws
    // IllegalArgumentException; a blank value falls back to the theme banner text color.
    val textColor =
        if (banner.color.isNotBlank()) {
            ComposeColor(Color.parseColor(banner.color))
        } else {
            TaldanorColors.bannerText()
        }

    // The image and the text column have no wrapping layout, so they land directly in the caller's
    // Box, which aligns them BottomStart and lets the text overlay the square image. Only the
    // image reacts to clicks.
    TaldanorImage(
        imageUrl = banner.imageUrl,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .aspectRatio(1f)
            .onSingleClick {
                onBannerClicked(banner)
            }
    )
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TaldanorBoldText(
            text = banner.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                )
                .graphicsLayer {
                    // The shift is proportional to the title's own layer width and runs opposite
                    // to the page's translationX set in Banners.
                    translationX = size.width * -titleAnimationSpeed
                },
            fontSize = 22,
            lineHeight = 28,
            color = textColor,
            maxLines = 2
        )

        TaldanorText(
            text = banner.description,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                    top = 8.dp
                )
                .graphicsLayer {
                    // The description uses pageOffset at 1x, half the title's rate.
                    translationX = size.width * -pageOffset
                },
            fontSize = 14,
            color = textColor,
            maxLines = 1
        )

        Divider(44)
    }
}

// ─────────────────────────────────────────────────────────────────────────────
// Composable: Banners — HorizontalPager 기반 구현
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun BannerScreen(
    banners: List<EventBanner>,
    onBannerClicked : (EventBanner) -> Unit,
    onEventMoreClicked: () -> Unit) {
    // This guard keeps banners.size from being zero inside Banners, where it is used as a modulo
    // divisor.
    if (banners.isNotEmpty()) {
        Banners(
            banners = banners,
            onBannerClicked = onBannerClicked,
            onEventMoreClicked = onEventMoreClicked
        )
    }
}

@Composable
fun Banners(
    banners: List<EventBanner>,
    onBannerClicked : (EventBanner) -> Unit,
    onEventMoreClicked: () -> Unit) {

    // A single banner gets exactly one page and cannot be swiped. With more banners there are
    // Int.MAX_VALUE virtual pages, and each is reduced modulo banners.size when read.
    val pagerState = rememberPagerState(
        initialPage = BannerPagerHelper.initialPage(banners),
        pageCount = { if (banners.size > 1) Int.MAX_VALUE else 1 }
    )
    // isDragged stays true while the user holds a drag, and it decides whether the auto-scroll
    // effect below is in composition.
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()

    // ── isDragged 타이머 resume 수동 처리를 위한 상태
    // key1을 변경시켜 타이머 재시작을 유도
    var nextPage by remember { mutableIntStateOf(BannerPagerHelper.initialPage(banners)) }

    // 실제 아이템 인덱스 (무한 페이지 대응)
    val currentIndex = remember(banners) {
        // For example, 3 banners and currentPage 1000 give index 1, shown as "2 / 3". The remember
        // is keyed on banners, so a new list rebuilds the derived state with the new size.
        derivedStateOf { pagerState.currentPage % banners.size }
    }

    val pageSize = remember { mutableStateOf(IntSize.Zero) }

    LaunchedEffect(Unit) {
        // This runs once on entry. If the pager starts between pages (offset distance from the
        // current page not zero), scrollToPage snaps it onto that page without animation.
        val initialPage = pagerState.currentPage
        if (pagerState.getOffsetDistanceInPages(
                initialPage
            ) != 0.0f
        ) {
            pagerState.scrollToPage(initialPage)
        }
    }

    // ── 자동 스크롤 ──────────────────────────────────────────────────────────
    if (!isDragged) {
        // While a drag is in progress this effect leaves composition and is cancelled. When the
        // drag ends it re-enters and starts a fresh 3-second wait, so a swipe resets the timer. A
        // change to nextPage also cancels and restarts it.
        LaunchedEffect(key1 = nextPage) {
            // LaunchedEffect 하나로 타이머 + 이동을 함께 처리
            // key1이 바뀌면 이전 LaunchedEffect는 자동 cancel → 새 delay 시작
            delay(3000L)                                              // 3초 대기
            // The target is computed from currentPage when the delay ends, not from nextPage, so a
            // manual swipe during the wait is taken into account.
            pagerState.animateScrollToPage(
                page = pagerState.currentPage + 1,
                animationSpec = tween(1400)
            )
            // Writing a different value changes key1 and restarts the loop. If the scroll is
            // cancelled this line is skipped, and if the value equals the current key no restart
            // happens, so the loop continues only while currentPage keeps advancing.
            nextPage = pagerState.currentPage + 1                   // nextPage 업데이트
        }
    }

    Box(
        contentAlignment = Alignment.BottomStart
    ) {

        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged {
                    pageSize.value = it
                },
        ) { page ->

            val pageOffset = PagerPageOffsets.pageOffset(pagerState, page)
            // Both offsets are computed for this virtual page by PagerPageOffsets. pageOffset
            // drives the page's shift here and also the text parallax inside BannerItem.
            val endOffset = PagerPageOffsets.endOffset(pagerState, page)

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        translationX = size.width * pageOffset
                        // The shape argument is 1 minus abs(endOffset): an endOffset of 0 gives 1,
                        // and ±0.25 gives 0.75. With clip set to true, the page content is cut to
                        // this shape.
                        shape = PageCornerShape(
                            1f - abs(endOffset),
                            Offset(size.width, size.height)
                        )
                        clip = true
                    },
                contentAlignment = Alignment.BottomStart
            ) {
                // The modulo maps the virtual page to a real banner, for example page 7 with 3
                // banners gives banners[1].
                BannerItem(
                    banner = banners[page % banners.size],
                    pageOffset = pageOffset,
                    onBannerClicked = onBannerClicked
                )
            }
        }

        // This column comes after the pager in the same Box, so it is drawn on top of the pages
        // and aligned BottomStart.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // The weighted spacer takes the remaining width and pushes the indicator to the
                // end of the row.
                Spacer(modifier = Modifier.weight(1f))
                BannerIndicator(
                    current = currentIndex.value + 1,
                    totalCount = banners.size,
                    onEventMoreClicked = onEventMoreClicked
                )
                DividerWidth(18)
            }
            // The fixed 44dp spacer below the row lifts the indicator above the Box's bottom edge.
            Spacer(
                modifier = Modifier.size(44.dp)
            )
        }
    }

}
