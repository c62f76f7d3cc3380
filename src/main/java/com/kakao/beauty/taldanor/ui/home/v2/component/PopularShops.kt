/*
 * Renders the home screen's popular-shops section: a title, a bubble tab row, then either a
 * horizontally scrolling row of shop cards or one full-width card. PopularShops picks the layout
 * from the shop count, PopularShopRow owns the lazy row and its scroll state, and PopularShopItem
 * draws one card with shop info, a rating and a review count. Tab and card clicks go up through
 * callbacks, so the only state held here is the row's scroll position and the list it remembers.
 */
package com.kakao.beauty.taldanor.ui.home.v2.component

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.ScrollToIfItemsChanged
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorHeader
import com.kakao.beauty.taldanor.compose.component.HomeBubbleTabRow
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.home.v2.HomeDrawables
import com.kakao.beauty.taldanor.ui.home.v2.HomeStrings
import com.kakao.beauty.taldanor.ui.util.PriceFormatter
import com.kakao.beauty.model.taldanor.Shop
import theme.AppColors

@Composable
fun PopularShops(
    selectTabIndex: Int,
    tabs: List<String>,
    shops: List<Shop>,
    onTabSelected: (Int, String) -> Unit,
    onShopClicked: (Shop) -> Unit
) {
    // With no tabs the whole section is skipped, header and shops included, even if shops is not
    // empty.
    if(tabs.isEmpty()) return

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalDivider(20 + 20)

        TaldanorHeader(stringResource(HomeStrings.popularShopsTitle))
        HomeBubbleTabRow(tabs, selectTabIndex, onTabSelected)

        VerticalDivider(8)

        // Two or more shops go into the scrolling row. Otherwise one card spans the width with
        // 24dp side padding, the same as the row's content padding. That branch calls
        // shops.first(), so callers must pass at least one shop whenever tabs is not empty.
        if (shops.size > 1) {
            PopularShopRow(shops, onShopClicked)
        } else {
            PopularShopItem(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                shop = shops.first(),
                onShopClicked = onShopClicked
            )
        }

        VerticalDivider(20 + 20)
    }
}

@Composable
fun PopularShopRow(
    shops: List<Shop>,
    onShopClicked: (Shop) -> Unit
) {
    // The scroll state is created here so that ScrollToIfItemsChanged and the LazyRow below share
    // the same instance.
    val lazyListState = rememberLazyListState()

    // The list from the first composition, compared against the current one
    val previousShops = remember { shops }
    // Because remember has no key, previousShops keeps that first list while this row stays
    // composed, even across tab switches. Each later list is compared with it, not with the list
    // just before.
    com.kakao.beauty.taldanor.compose.behavior.ScrollToIfItemsChanged(shops, previousShops, lazyListState)

    LazyRow(
        modifier = Modifier
            .fillMaxWidth(),
        state = lazyListState,
        contentPadding = PaddingValues(horizontal = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Every card has a fixed width of 317dp with 12dp between cards, so the row scrolls once
        // the cards are wider than the screen.
        items(shops) { item ->
            PopularShopItem(
                modifier = Modifier.width(317.dp),
                shop = item,
                onShopClicked = onShopClicked
            )
        }
    }
}

@Composable
fun PopularShopItem(
    modifier: Modifier,
    shop: Shop,
    onShopClicked: (Shop) -> Unit
) {
    // Read during composition because PriceFormatter.formatNumber below needs a Context.
    val context: Context = LocalContext.current

    Column(
        modifier = modifier
            .wrapContentHeight()
            .clickableSingle {
                // The whole card column is the click target and reports its own shop, not an
                // index.
                onShopClicked.invoke(shop)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The caller's modifier is passed on here as well, so ShopInfo receives the same width or
        // padding as the card itself.
        ShopInfo(modifier = modifier, shop = shop)

        VerticalDivider(8)

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Image(
                modifier = Modifier
                    .wrapContentSize(),
                painter = painterResource(id = HomeDrawables.ratingIcon),
                contentDescription = "평점 이미지",
                contentScale = ContentScale.Crop,
            )

            HorizontalDivider(4)

            // The rating is shown exactly as reviewPoint.toString() gives it, with no formatting
            // applied.
            com.kakao.beauty.taldanor.compose.common.TaldanorRegularText(
                text = shop.reviewPoint.toString(),
                color = AppColors.white,
                fontSize = 14
            )

            HorizontalDivider(12)

            Image(
                modifier = Modifier
                    .wrapContentSize(),
                painter = painterResource(id = HomeDrawables.reviewIcon),
                contentDescription = "리뷰 이미지",
                contentScale = ContentScale.Crop,
            )

            HorizontalDivider(5)

            // The review count goes through PriceFormatter.formatNumber with the context, unlike
            // the raw rating text.
            com.kakao.beauty.taldanor.compose.common.TaldanorRegularText(
                text = PriceFormatter.formatNumber(context, shop.reviewCount),
                fontSize = 14,
                color = AppColors.white
            )
        }
    }
}
