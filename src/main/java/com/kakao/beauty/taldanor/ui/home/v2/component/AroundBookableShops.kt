/*
 * Draws a home-screen section of nearby bookable shops: spacing, a title, a tab row and then the
 * shop cards. AroundBookableShops chooses the layout from how many tabs and shops it gets, using
 * AroundBookableShopRow for a horizontal list or AroundBookableShopItem directly for one shop.
 * Each card shows the shop image, name, location, rating and formatted review count, and hands its
 * Shop back through onShopClicked. No selection state is held here: tab taps go up through
 * onTabSelected, and the caller passes the chosen index and matching shops back in.
 */
package com.kakao.beauty.taldanor.ui.home.v2.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.behavior.ScrollToIfItemsChanged
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorHeader
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.HomeBubbleTabRow
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.home.v2.HomeDrawables
import com.kakao.beauty.taldanor.ui.home.v2.HomeStrings
import com.kakao.beauty.taldanor.ui.util.PriceFormatter
import com.kakao.beauty.model.taldanor.Shop

import theme.AppColors

@Composable
fun AroundBookableShopItem(modifier: Modifier, shop: Shop, onShopClicked: (Shop) -> Unit) {
    // The context is read here because PriceFormatter.formatNumber needs one to format the review
    // count further down.
    val context = LocalContext.current
    Row(
        modifier = modifier
            .wrapContentHeight()
            .clickableSingle { onShopClicked(shop) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TaldanorImage(
            imageUrl = shop.imageUrl,
            modifier = Modifier
                .size(100.dp)
                .clip(RoundedCornerShape(8.dp))
        )
        HorizontalDivider(16)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            TaldanorBoldText(
                text = shop.name,
                fontSize = 16,
                color = AppColors.white,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            VerticalDivider(4)
            TaldanorRegularText(
                text = shop.locationDescription,
                fontSize = 13,
                color = AppColors.green,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The 32 spacing under the location puts the rating row well below the name block,
            // near the bottom of the 100dp image.
            VerticalDivider(32)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(HomeDrawables.ratingImage),
                        contentDescription = "평점 이미지",
                        modifier = Modifier.wrapContentSize(),
                        contentScale = ContentScale.Crop
                    )
                    HorizontalDivider(4)
                    TaldanorRegularText(
                        text = shop.reviewPoint.toString(),
                        fontSize = 14,
                        color = AppColors.white
                    )
                    HorizontalDivider(12)
                    Image(
                        painter = painterResource(HomeDrawables.reviewImage),
                        contentDescription = "리뷰 이미지",
                        modifier = Modifier.wrapContentSize(),
                        contentScale = ContentScale.Crop
                    )
                    HorizontalDivider(5)
                    TaldanorRegularText(
                        text = PriceFormatter.formatNumber(context, shop.reviewCount),
                        fontSize = 14,
                        color = AppColors.white
                    )
                }
            }
        }
    }
}

@Composable
fun AroundBookableShopRow(shops: List<Shop>, onShopClicked: (Shop) -> Unit) {
    val listState = rememberLazyListState()
    // remember has no key, so it keeps the list from the first composition.
    val rememberedRegionShops = remember { shops }
    // ScrollToIfItemsChanged gets the current list, the list kept from the first composition and
    // the scroll state, so it can compare the two lists and act on the row's position.
    com.kakao.beauty.taldanor.compose.behavior.ScrollToIfItemsChanged(shops, rememberedRegionShops, listState)
    // The 24dp side padding matches the padding of the single-shop layout, so the first card lines
    // up with the lone card in that case.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(horizontal = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // No item key is given, so items are matched by their position in the list.
        items(shops) { shop ->
            AroundBookableShopItem(
                modifier = Modifier.width(300.dp),
                shop = shop,
                onShopClicked = { onShopClicked(it) }
            )
        }
    }
}

@Composable
fun AroundBookableShops(
    selectTabIndex: Int,
    tabs: List<String>,
    shops: List<Shop>,
    onTabSelected: (Int, String) -> Unit,
    onShopClicked: (Shop) -> Unit
) {
    // With no tabs, nothing is drawn at all, even when shops is not empty.
    if (tabs.isNotEmpty()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalDivider(40)
            TaldanorHeader(title = stringResource(HomeStrings.aroundBookableShopsTitle))
            // The tab lambda passes both the index and the tab label upward unchanged.
            HomeBubbleTabRow(tabs, selectTabIndex) { index, tab -> onTabSelected(index, tab) }
            VerticalDivider(8)
            // Several shops scroll horizontally; a single shop is shown at full width.
            if (shops.size > 1) {
                AroundBookableShopRow(shops, onShopClicked)
            } else if (shops.isNotEmpty()) {
                // For exactly one shop the card spans the full width minus 24dp on each side. With
                // zero shops, only the title, the tabs and the spacing are drawn.
                AroundBookableShopItem(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp), shops.first(), { onShopClicked(it) })
            }
            VerticalDivider(40)
        }
    }
}
