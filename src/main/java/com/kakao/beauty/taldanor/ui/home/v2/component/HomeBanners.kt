/*
 * Shows a home-screen carousel of banners that pages endlessly, advances by itself and overlays a
 * page counter that also opens more events. HomeBanners skips everything for an empty list;
 * HomeBannerScreen keeps the pager state and the auto-advance loop and maps each pager page onto a
 * banner by modulo. HomeBannerItem draws one banner image and HomeBannerIndicator draws the
 * counter.
 */
package com.kakao.beauty.taldanor.ui.home.v2.component

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.model2.HomeBanner
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.behavior.largestMultipleOfSize
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.ui.home.v2.HomeDrawables
import kotlinx.coroutines.delay
import theme.AppColors

@Composable
fun HomeBanners(
    banners: List<HomeBanner>,
    onBannerClicked: (HomeBanner) -> Unit,
    onEventMoreClicked: () -> Unit,
) {
    // The empty check also protects every `% banners.size` below from dividing by zero.
    if (banners.isNotEmpty()) {
        HomeBannerScreen(
            banners = banners,
            onBannerClicked = { onBannerClicked(it) },
            onEventMoreClicked = { onEventMoreClicked() }
        )
    }
}

@Composable
fun HomeBannerScreen(
    banners: List<HomeBanner>,
    onBannerClicked: (HomeBanner) -> Unit,
    onEventMoreClicked: () -> Unit
) {


    // With more than one banner the page count is Int.MAX_VALUE, so paging never reaches an end in
    // practice; a single banner gets exactly one page and does not wrap. The same
    // largestMultipleOfSize value also seeds nextPage below.
    val infiniteScrollPagerState = rememberPagerState(
        initialPage = largestMultipleOfSize(banners),
        pageCount = { if (banners.size > 1) Int.MAX_VALUE else 1 }
    )

    val isDraggedState = infiniteScrollPagerState.interactionSource.collectIsDraggedAsState()
    var nextPage: Int by remember { mutableStateOf(largestMultipleOfSize(banners)) }

    LaunchedEffect(Unit) {
        // Runs once (key Unit): if the pager starts between pages, it snaps to the current page so
        // auto-advance begins from an aligned position.
        if (infiniteScrollPagerState.getOffsetDistanceInPages(infiniteScrollPagerState.currentPage) != 0f) {
            infiniteScrollPagerState.scrollToPage(infiniteScrollPagerState.currentPage)
        }
    }

    // Auto-advance to the next banner while the user is not dragging
    if (!isDraggedState.value) {
        // Keyed on nextPage: waiting 3000 ms, animating over 1400 ms and then changing nextPage
        // restarts this effect, which forms the loop. A drag removes this branch from composition,
        // which cancels the effect; when the drag ends, the effect relaunches with the stored
        // nextPage.
        LaunchedEffect(nextPage) {
            delay(3000)
            infiniteScrollPagerState.animateScrollToPage(infiniteScrollPagerState.currentPage + 1, animationSpec = tween(1400))
            // Reached only if the animation completes; if the effect is cancelled mid-scroll,
            // nextPage keeps its old value.
            nextPage = infiniteScrollPagerState.currentPage + 1
        }
    }

    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomEnd) {
        // The 16 dp content padding leaves the neighbouring banners' edges visible, and one extra
        // page on each side stays composed so the next banner is ready before it scrolls in.
        HorizontalPager(
            modifier = Modifier.fillMaxWidth(),
            state = infiniteScrollPagerState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            beyondViewportPageCount = 1
        ) { page ->
            HomeBannerItem(
                item = banners[page % banners.size],
                onBannerClicked = { onBannerClicked(banners[page % banners.size]) }
            )
        }
        // Shown 1-based, e.g. with 3 banners, page 7 → 7 % 3 = 1 → "2 / 3", matching banners[1] in
        // the pager.
        HomeBannerIndicator(
            current = (infiniteScrollPagerState.currentPage % banners.size) + 1,
            totalCount = banners.size,
            onEventMoreClicked = onEventMoreClicked
        )
    }


}

@Composable
fun HomeBannerItem(
    item: HomeBanner,
    onBannerClicked: () -> Unit,
) {
    // Padding comes before clickableSingle, so the 6 dp gutter around the banner does not respond
    // to taps.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 6.dp)
            .clickableSingle { onBannerClicked() }
            .clip(RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.BottomEnd
    ) {
        // FillBounds stretches the image to the fixed 2.1796 width-to-height box without cropping,
        // so other image ratios are distorted.
        TaldanorImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.1796f),
            imageUrl = item.imageUrl,
            contentScale = ContentScale.FillBounds
        )
    }
}

@Composable
fun HomeBannerIndicator(
    current: Int,
    totalCount: Int,
    onEventMoreClicked: () -> Unit,
) {
    // End padding 22 dp = 16 dp pager padding + 6 dp item padding, so the badge's right edge lines
    // up with the banner's. Its 12 dp bottom-end corner matches the banner's clip radius.
    Row(
        modifier = Modifier
            .padding(end = 22.dp)
            .width(62.dp)
            .clickableSingle { onEventMoreClicked() }
            .background(
                color = Color(0xB2111111),
                shape = RoundedCornerShape(topStart = 4.dp, bottomEnd = 12.dp)
            )
            .padding(vertical = 4.dp, horizontal = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TaldanorBoldText(text = current.toString(), fontSize = 11, color = AppColors.deepPurple)
        TaldanorRegularText(text = " / ", fontSize = 11, color = AppColors.deepPurple)
        TaldanorRegularText(text = totalCount.toString(), fontSize = 11, color = AppColors.deepPurple)
        Image(painter = painterResource(id = HomeDrawables.more), contentDescription = "더보기 이미지")
    }
}
