/*
 * Renders a home-screen style book section: a title row with a "more" action, a horizontal pager
 * of magazine cards and a dots indicator below it. StyleBookScreen is the entry point and draws
 * nothing for an empty list; otherwise StyleBooks creates the pager state and lays out the
 * section. Each pager page is mapped back to a magazine by page % size and drawn through
 * StyleBookItem, while a graphicsLayer shrinks cards as they move away from the current page.
 * Clicks leave through the onMagazineClicked and onMoreClicked callbacks, and the pager state is
 * the only state held here.
 */
package com.kakao.beauty.taldanor.ui.home.v2.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

import com.kakao.beauty.taldanor.compose.behavior.BannerPagerHelper
import com.kakao.beauty.taldanor.compose.behavior.onSingleClick
import com.kakao.beauty.taldanor.compose.common.TaldanorHeader
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.component.DotsIndicator
import com.kakao.beauty.taldanor.compose.component.VerticalSpacer
import com.kakao.beauty.taldanor.compose.component.WeightedDivider
import com.kakao.beauty.taldanor.ui.home.v2.HomeIcons
import com.kakao.beauty.taldanor.ui.home.v2.HomeStrings
import com.kakao.beauty.model.taldanor.Magazine

import kotlin.math.absoluteValue

import theme.AppTypography
import theme.TaldanorColors

@Composable
fun StyleBookItem(
    item: Magazine,
    onMagazineClicked: (Magazine) -> Unit,
) {
    // The whole card surface is one click target and passes its own item to the callback.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .onSingleClick { onMagazineClicked.invoke(item) },
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The image is kept square at full card width, so the image height follows the card
            // width.
            TaldanorImage(
                modifier = Modifier.fillMaxWidth().aspectRatio(1.0f),
                imageUrl = item.imageUrl,
            )

            // The negative offset shifts the tag row up by 10dp so it overlaps the bottom edge of
            // the image. Offset only moves drawing, so the text below keeps the position it would
            // have without it.
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .offset(y = (-10).dp)
                    .padding(horizontal = 18.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Each tag becomes its own chip; an empty tag list leaves an empty row.
                for (tag in item.tags) {
                    Surface(
                        shape = RoundedCornerShape(2.dp),
                        color = TaldanorColors.primaryColor
                    ) {
                        Text(
                            modifier = Modifier
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            text = tag,
                            color = TaldanorColors.tagTextColor,
                            fontSize = AppTypography.textSize(11.dp),
                            style = AppTypography.typography.caption,
                        )
                    }
                }
            }

            // The title is capped at two lines and ellipsized so that long titles cannot push the
            // description down indefinitely.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                text = item.title,
                color = TaldanorColors.primaryColor,
                fontSize = AppTypography.textSize(18.dp),
                lineHeight = AppTypography.textSize(22.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTypography.typography.caption,
            )

            VerticalSpacer(8)

            // The description has no line limit, so its length alone decides how tall each card
            // is.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                text = item.description,
                color = TaldanorColors.subtitleColor,
                fontSize = AppTypography.textSize(13.dp),
                style = AppTypography.typography.caption,
            )

            VerticalSpacer(24)
        }
    }
}

@Composable
fun StyleBookScreen(
    magazines: List<Magazine>,
    onMagazineClicked: (Magazine) -> Unit,
    onMoreClicked: () -> Unit,
) {
    // This guard also protects StyleBooks, which computes page % magazines.size and currentPage %
    // magazines.size; with zero magazines those would throw an ArithmeticException.
    if (magazines.isNotEmpty()) {
        StyleBooks(
            magazines = magazines,
            onMagazineClicked = onMagazineClicked,
            onMoreClicked = onMoreClicked,
        )
    }
}

@Composable
fun StyleBookTitle(onMoreClicked: () -> Unit) {
    // The whole title row, not just the icon, triggers onMoreClicked.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, end = 16.dp, bottom = 16.dp)
            .onSingleClick { onMoreClicked.invoke() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        TaldanorHeader(
            text = stringResource(HomeStrings.STYLE_BOOK)
        )
        WeightedDivider(weight = 1.0f)
        Image(
            painter = painterResource(HomeIcons.bannerMoreIcon),
            contentDescription = "더보기 이미지"
        )
    }
}

@Composable
fun StyleBooks(
    magazines: List<Magazine>,
    onMagazineClicked: (Magazine) -> Unit,
    onMoreClicked: () -> Unit,
) {
    // With more than one magazine the pager loops; pages are mapped back with page % size.
    val pagerState = rememberPagerState(
        initialPage = BannerPagerHelper.initialPage(magazines),
        initialPageOffsetFraction = 0.0f,
        pageCount = { if (magazines.size > 1) Int.MAX_VALUE else 1 },
    )

    // The padding is applied after the background, so the page background also fills the 24dp and
    // 32dp padding bands.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(TaldanorColors.pageBackground)
            .padding(top = 24.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        StyleBookTitle(onMoreClicked = onMoreClicked)

        // The 40dp horizontal content padding narrows each page, so parts of the neighbouring
        // cards show at both sides.
        HorizontalPager(
            modifier = Modifier.fillMaxWidth(),
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 40.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) { page ->
            Card(
                modifier = Modifier.graphicsLayer {
                    // This is the distance of this page from the scroll position, measured in
                    // pages. For example, with currentPage 5, an offset fraction of 0.3 and page
                    // 6, the result is |(5 - 6) + 0.3| = 0.7. The centred page gives 0, and a
                    // neighbour at rest gives 1.
                    val pageOffset = (
                            (pagerState.currentPage - page) +
                                    pagerState.currentPageOffsetFraction
                            ).absoluteValue

                    // The offset is clamped to 1, so every page one or more positions away stays
                    // at 0.85. At an offset of 0.7 the fraction is 0.3, which gives 0.85 + 0.15 *
                    // 0.3 = 0.895.
                    val period = lerp(
                        start = 0.85f,
                        stop = 1f,
                        fraction = 1f - pageOffset.coerceIn(0f, 1f)
                    )

                    // The extra 0.07 makes cards shrink less in width than in height. The centred
                    // card gets 1.07, which is clamped to 1. The 0.895 case gets 0.965, and a card
                    // at rest beside the centre gets 0.92.
                    scaleX = (period + 0.07f).coerceIn(0f, 1f)
                    scaleY = period
                },
                shape = RoundedCornerShape(6.dp),
                border = BorderStroke(
                    width = 1.dp,
                    color = TaldanorColors.cardBorderColor,
                ),
            ) {
                // The pager's page index is mapped back onto the list. For example, with three
                // magazines, page 7 shows index 1. In the single-page case, page is 0.
                StyleBookItem(
                    item = magazines[page % magazines.size],
                    onMagazineClicked = onMagazineClicked,
                )
            }
        }

        VerticalSpacer(24)

        // The selected dot uses the same modulo as the page content, so the indicator follows the
        // magazine being shown rather than the raw page number.
        DotsIndicator(
            totalDots = magazines.size,
            selectedIndex = pagerState.currentPage % magazines.size,
        )
    }
}
