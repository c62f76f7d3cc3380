/*
 * Renders a banner section with a clickable header row, a horizontal pager of banner images that
 * advances on its own, and a dot indicator beneath it. EventBannerScreen renders nothing for an
 * empty list and otherwise hands off to EventBanners. EventBanners owns the pager state and the
 * auto-advance timer. Each pager page is mapped back to a banner by taking the page number modulo
 * the banner count, and the indicator uses the same modulo, so both always point at the same
 * banner.
 */
package com.kakao.beauty.taldanor.ui.home.v2.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.BannerPagerHelper
import com.kakao.beauty.taldanor.compose.behavior.onSingleClick
import com.kakao.beauty.taldanor.compose.common.TaldanorHeader
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.component.DotsIndicator
import com.kakao.beauty.taldanor.compose.component.divider
import com.kakao.beauty.taldanor.compose.component.verticalSpace
import com.kakao.beauty.taldanor.ui.home.v2.HomeIcons
import com.kakao.beauty.taldanor.ui.home.v2.HomeStrings
import app.model2.HomeBanner as EventBanner
import kotlinx.coroutines.delay

@Composable
fun EventBannerItem(
    item: EventBanner,
    onBannerClicked: (EventBanner) -> Unit,
) {
    // The 4.dp rounded shape frames the image, and a click hands this exact item back to the
    // caller.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 6.dp)
            .onSingleClick { onBannerClicked(item) },
        shape = RoundedCornerShape(4.dp),
    ) {
        // The image is forced into a box twice as wide as it is tall and stretched to fill it
        // whatever its own ratio, e.g. 328.dp wide gives 164.dp high.
        TaldanorImage(
            imageUrl = item.imageUrl,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2f),
            contentScale = ContentScale.FillBounds
        )
    }

}

@Composable
fun EventBannerScreen(
    banners: List<EventBanner>,
    onBannerClicked: (EventBanner) -> Unit,
    onMoreClicked: () -> Unit,
) {
    // This guard matters because EventBanners divides page numbers by banners.size, which would
    // fail for an empty list.
    if (banners.isNotEmpty()) {
        EventBanners(
            banners = banners,
            onBannerClicked = onBannerClicked,
            onMoreClicked = onMoreClicked,
        )
    }
}

@Composable
fun EventBannerTitle(
    onMoreClicked: () -> Unit,
) {
    // The whole row, including the trailing icon, is one click target that calls onMoreClicked.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
            .onSingleClick(onClick = onMoreClicked),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        TaldanorHeader(stringResource(HomeStrings.moreLabel))
        divider(1f)
        Image(
            painter = painterResource(id = HomeIcons.bannerMoreIcon),
            contentDescription = "더보기 이미지"
        )
    }
}


@Composable
fun EventBanners(
    banners: List<EventBanner>,
    onBannerClicked: (EventBanner) -> Unit,
    onMoreClicked: () -> Unit,
) {
    val pagerState = rememberPagerState(
        initialPage = BannerPagerHelper.initialPage(banners),
        pageCount = { if (banners.size > 1) Int.MAX_VALUE else 1 }
    )
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
    // nextPage only serves as the key of the auto-advance effect, and writing it after each scroll
    // relaunches that effect with a fresh wait.
    var nextPage by remember {
        mutableIntStateOf(BannerPagerHelper.initialPage(banners))
    }
    // Snap back to a whole page if the pager was left between pages.
    LaunchedEffect(Unit) {
        if (pagerState.getOffsetDistanceInPages(pagerState.currentPage) != 0f) {
            pagerState.scrollToPage(pagerState.currentPage)
        }
    }
    // Auto-advance every 3 seconds while the user isn't dragging.
    if (!isDragged) {
        // While a drag is in progress this effect leaves composition and is cancelled. When the
        // drag ends it is launched again, so the 3 s wait restarts from zero.
        LaunchedEffect(nextPage) {
            delay(3000)
            pagerState.animateScrollToPage(
                pagerState.currentPage + 1,
                animationSpec = tween(1400)
            )
            // Here currentPage is already the page just reached, so the key moves on by one. For
            // example, from page 10 the pager animates to 11 and nextPage becomes 12, which starts
            // the next cycle.
            nextPage = pagerState.currentPage + 1
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        EventBannerTitle(onMoreClicked,)
        // The horizontal padding lets the neighbouring banners show at the edges, and
        // beyondViewportPageCount keeps one more page on each side composed before it scrolls into
        // view.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            beyondViewportPageCount = 1,
        ) { page ->
            EventBannerItem(banners[page % banners.size], onBannerClicked)
        }
        24.verticalSpace()
        // With 3 banners, page 7 highlights dot 1, which is the same banner the pager shows for
        // that page.
        DotsIndicator(banners.size, pagerState.currentPage % banners.size)
        32.verticalSpace()
    }
}
