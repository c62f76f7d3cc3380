/*
 * Renders a nearby-shops home section: a header, an underline tab row, a horizontal pager with one
 * page per shop, and a dot indicator. DorlaVelScreen only checks that tabs exist and then passes
 * every argument unchanged to AroundShops. The selected tab is owned by the caller: its index
 * comes in as selectTabIndex, and taps go back out through onTabSelected. The current pager page
 * is local state, and the dot indicator reads it.
 */
package com.kakao.beauty.taldanor.ui.home.v2.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.scrollToIfItemsChanged
import com.kakao.beauty.taldanor.compose.common.TaldanorHeader
import com.kakao.beauty.taldanor.compose.component.Divider
import com.kakao.beauty.taldanor.compose.component.DotsIndicator
import com.kakao.beauty.taldanor.compose.component.TabItem
import com.kakao.beauty.taldanor.compose.component.UnderlineTabRow
import com.kakao.beauty.taldanor.ui.home.v2.HomeStrings
import com.kakao.beauty.taldanor.ui.home.v2.ui.common.ShopItem
import com.kakao.beauty.model.taldanor.Shop
import appinfo.AppInfosBadge
import model.MenuItem

@Composable
fun DorlaVelScreen(
    appInfosBadge: AppInfosBadge,
    selectTabIndex: Int,
    tabs: List<TabItem>,
    shops: List<Shop>,
    onTabSelected: (Int, TabItem) -> Unit = { _, _ -> },
    onShopClicked: (Shop, Boolean) -> Unit,
    onMenuClicked: (MenuItem) -> Unit
) {
    // An empty tab list hides the whole section, including the pager, even when shops is not
    // empty.
    if (tabs.isNotEmpty()) {
        AroundShops(
            appInfosBadge,
            selectTabIndex,
            tabs,
            shops,
            onTabSelected,
            onShopClicked,
            onMenuClicked
        )
    }
}

@Composable
fun AroundShops(
    appInfosBadge: AppInfosBadge,
    selectTabIndex: Int,
    tabs: List<TabItem>,
    shops: List<Shop>,
    onTabSelected: (Int, TabItem) -> Unit = { _, _ -> },
    onShopClicked: (Shop, Boolean) -> Unit,
    onMenuClicked: (MenuItem) -> Unit
) {

    // The page count lambda reads shops.size, so each page index maps to one shop.
    val pagerState = rememberPagerState {
        shops.size
    }

    // Shop list from the first composition, compared against the current one
    val previousShops = remember { shops }

    scrollToIfItemsChanged(shops, previousShops, pagerState)

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Divider(40)

        TaldanorHeader(stringResource(HomeStrings.aroundShopsTitle))

        // Nothing here changes the selected index, so the underline moves only when the caller
        // passes a new selectTabIndex.
        UnderlineTabRow(
            appInfosBadge = appInfosBadge,
            items = tabs,
            selectedTabIndex = selectTabIndex,
            onTabSelected = { index, tab -> onTabSelected(index, tab) }
        )

        // beyondViewportPageCount = 1 composes one extra page on each side of the visible ones,
        // and the 10dp content padding insets pages from both edges.
        HorizontalPager(
            pagerState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 10.dp),
            beyondViewportPageCount = 1
        ) { index ->
            ShopItem(
                modifier = Modifier.fillMaxWidth(),
                shop = shops[index],
                onShopClicked = onShopClicked,
                onMenuClicked = onMenuClicked
            )
        }

        Divider(24)

        // The dots mirror the pager: with 5 shops, swiping to the third page gives currentPage 2,
        // which highlights the third dot.
        DotsIndicator(totalDots = shops.size, selectedIndex = pagerState.currentPage)

        Divider(24)
    }
}
