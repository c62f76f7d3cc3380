/*
 * Renders the home screen's popular-shop section: a divider, a header, an underline tab row, and
 * then either a horizontally scrolling row of shop cards or a single full-width card.
 * PopularShopScreen picks the layout from the number of shops and passes tab and click events
 * straight to the caller's callbacks. PopularShops keeps its own list state and hands it, with the
 * list from its first composition, to ScrollToIfItemsChanged.
 */
package com.kakao.beauty.taldanor.ui.home.v2.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.behavior.ScrollToIfItemsChanged
import com.kakao.beauty.taldanor.compose.common.TaldanorHeader
import com.kakao.beauty.taldanor.compose.component.SectionDivider
import com.kakao.beauty.taldanor.compose.component.TabItem
import com.kakao.beauty.taldanor.compose.component.UnderlineTabRow
import com.kakao.beauty.taldanor.ui.home.v2.HomeStrings
import com.kakao.beauty.taldanor.ui.home.v2.ui.common.ShopItem
import com.kakao.beauty.model.taldanor.Shop

import menu.MenuItem

/**
 * Shows one shop card that fills the width, inset 10dp on each side; it is used when the list
 * holds exactly one shop.
 */
@Composable
fun PopularShopItem(
    shop: Shop,
    onShopClicked: (Shop) -> Unit,
    onMenuClicked: (MenuItem) -> Unit,
) {
    shop.let { shopData ->
        ShopItem(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp), shopData, onShopClicked, onMenuClicked
        )
    }
}

@Composable
fun PopularShopScreen(
    selectTabIndex: Int,
    tabs: List<TabItem>,
    shops: List<Shop>,
    onTabSelected: (Int, TabItem) -> Unit,
    onShopClicked: (Shop) -> Unit,
    onMenuClicked: (MenuItem) -> Unit,
) {
    // With no tabs, the whole section is skipped, including the divider and header, even if shops
    // is not empty.
    if (tabs.isNotEmpty()) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SectionDivider(40)

            TaldanorHeader(
                text = stringResource(id = HomeStrings.popularShopHeader)
            )

            UnderlineTabRow(
                tabItems = tabs,
                selectedTabIndex = selectTabIndex,
                onTabSelected = { index, tab -> onTabSelected(index, tab) },
            )

            // Two or more shops go into the scrolling row, while a single shop gets the full-width
            // card.
            if (shops.size > 1) {
                PopularShops(shops, onShopClicked, onMenuClicked)
            } else {
                // This branch also takes size 0, in which case no shop item is shown below the
                // tabs.
                shops.firstOrNull()?.let { shopData ->
                    PopularShopItem(shopData, onShopClicked, onMenuClicked)
                }
            }
        }
    }
}

@Composable
fun PopularShops(
    shops: List<Shop>,
    onShopClicked: (Shop) -> Unit,
    onMenuClicked: (MenuItem) -> Unit,
) {
    // The remembered state keeps the scroll position across recompositions and is also passed to
    // ScrollToIfItemsChanged.
    val scrollState = rememberLazyListState()
    // The list from the first composition, compared with the current one
    val rememberedShops = remember { shops }
    // Because remember has no keys, rememberedShops stays the first list ever passed, not the
    // previous one.
    ScrollToIfItemsChanged(shops, rememberedShops, scrollState)

    // Only the start gets 10dp of padding, and each card keeps a fixed 331dp width whatever the
    // screen size.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth(),
        state = scrollState,
        contentPadding = PaddingValues(start = 10.dp),
    ) {
        items(shops) { shop ->
            ShopItem(Modifier.width(331.dp), shop, onShopClicked, onMenuClicked)
        }
    }

}
